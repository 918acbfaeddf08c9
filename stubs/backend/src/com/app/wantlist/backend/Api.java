/*
 * Stand-in for the app's REST backend: the shared part of its endpoint groups (one request's
 * fields and files, and the JSON replies with status, message and paging that the app's models
 * read).
 */
package com.app.wantlist.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Api {

    /** One endpoint: a request in, a JSON object out. */
    interface Endpoint {
        Map<String, Object> call(Req r);
    }

    /** One request: form, query and multipart fields, uploaded files, and the auth_token header it carries. */
    static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Store.Upload> files = new LinkedHashMap<>();
        String token = "";

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void register(Map<String, Endpoint> routes);

    static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = ok(message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("message", message);
        return m;
    }

    /**
     * One page of a list, newest first as given, by the "page" and "limit" fields (1 and 10 when
     * absent), with the paging keys that the app's list models read. An empty list, or a page past
     * the last, is a false status with a message.
     */
    static Map<String, Object> page(Req r, List<?> all, String message, String emptyMessage) {
        int page = Math.max(1, r.getInt("page", 1));
        int limit = r.getInt("limit", 10);
        if (limit <= 0) {
            limit = 10;
        }
        int total = all.size();
        int lastPage = (total + limit - 1) / limit;
        if (total == 0) {
            return fail(emptyMessage);
        }
        if (page > lastPage) {
            return fail("No more records");
        }
        List<?> rows = all.subList((page - 1) * limit, Math.min(total, page * limit));
        Map<String, Object> m = ok(message, rows);
        m.put("limit", limit);
        m.put("lastPage", lastPage);
        m.put("totalRecords", total);
        m.put("thisPageTotalRecords", rows.size());
        return m;
    }

    /** The account named by the request's user_id, or null. */
    Store.User user(Req r) {
        return store.userById(r.get("user_id"));
    }

    static Map<String, Object> noUser() {
        return fail("User not found");
    }
}
