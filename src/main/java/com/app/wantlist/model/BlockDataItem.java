/*
 * Holds the block count from a reply, kept as the raw JSON string.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class BlockDataItem {

    @SerializedName("block_count")
    private String blockCount;

    public String getBlockCount() {
        return blockCount;
    }
}
