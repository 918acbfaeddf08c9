/*
 * Turns each library archive in target/aars into inputs for one aapt run. Class jars are expanded
 * into target/classes, resource files are copied under target/aar-res/<archive>/res with values
 * XML rewritten, and manifest package names are collected for extra R classes. writeIds then scans
 * every resource root for id references and writes a generated ids.xml, which aapt receives after
 * the app and library resource dirs. Extraction must finish before writeIds scans, and aapt must
 * succeed before the properties file that points at resources.ap_ is written. Archives are handled
 * in sorted path order, and unjar replaces existing files, so a later archive overwrites a
 * same-named class from an earlier one.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources, as `java build/AndroidPrep.java <basedir>`):
 * unpacks the AARs that maven-dependency-plugin copied to target/aars (classes onto target/classes,
 * resources patched for Debian's aapt v1), runs aapt to make R and the resources file, and writes
 * the test_config.properties that Robolectric reads.
 */
public class AndroidPrep {
    /**
     * Manifest packages listed here are never added to --extra-packages, so aapt writes no extra R
     * class for them.
     */
    static final Set<String> OWN_R = Set.of("com.app.wantlist", "androidx.lifecycle.ktx",
            "androidx.lifecycle.runtime", "androidx.lifecycle.viewmodel.ktx",
            "androidx.lifecycle.viewmodel.savedstate");
    /**
     * Given to aapt with -I so that android: references resolve; the path is fixed, so the build
     * needs this file on the machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base dir; it is not checked, so running without an argument
        // throws before any work is done.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarDir = target.resolve("aars");
        Path resRoot = target.resolve("aar-res");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        // Files.list throws if target/aars does not exist; sorting makes the extraction order, and
        // so which copy of a duplicate class wins, the same on every run.
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Strips only a trailing ".aar", so "core-1.0.aar" puts its resources under
            // target/aar-res/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Both the main classes.jar and any jar under libs/ are expanded straight into
                    // target/classes.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." in the manifest text is used; packages
                        // already collected or listed in OWN_R are skipped, so each name appears
                        // once, in archive order.
                        String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find() && !OWN_R.contains(pm.group(1)) && !packages.contains(pm.group(1))) {
                            packages.add(pm.group(1));
                        }
                    } else if (n.startsWith("res/")) {
                        // Looks for a version qualifier after "res/": for
                        // "res/values-v31/values.xml" group 1 is "31", which is at least 30, so
                        // the file is skipped, while "res/drawable-v21/x.xml" is kept.
                        Matcher v = Pattern.compile("-v(\\d+)(/|-)").matcher(n.substring(4));
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML under values folders is rewritten; every other resource file is
                        // copied byte for byte.
                        if (n.endsWith(".xml") && n.startsWith("res/values")) {
                            data = patchValues(new String(data, "UTF-8")).getBytes("UTF-8");
                        }
                        Files.write(out, data);
                    }
                }
            }
            // An archive with no res/ folder adds no -S directory.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        }
        Path ownRes = base.resolve("src/main/res");
        Path idsRes = target.resolve("gen-ids/res");
        // Runs only after every archive is extracted, because it scans the extracted library
        // resource dirs.
        writeIds(idsRes, ownRes, resDirs);
        Path rDir = Files.createDirectories(target.resolve("generated-sources/r"));
        // -m puts R.java in package folders under -J, -f overwrites earlier output, and
        // --auto-add-overlay lets the later -S dirs add resources. The -S order is app resources,
        // then libraries, then the generated ids.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", ownRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-S", idsRes.toString(), "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build before
        // the properties file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path cfg = Files.createDirectories(target.resolve("test-config/com/android/tools"));
        // Writes the manifest path, the packaged resources file and the app package as three
        // key=value lines.
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.app.wantlist\n");
    }

    /**
     * Copies each entry of a nested jar stream to the same relative path under dest; Files.copy
     * reads only to the end of the current entry, so the loop can move on to the next one.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Entries under META-INF/ and any module-info.class are left out of target/classes.
            if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The four mechanical patches that aapt v1 needs on library values. */
    static String patchValues(String s) {
        // Rewrites a self-closing id, so <id name="foo"/> becomes <item type="id" name="foo"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Does the same for the open/close form, which may hold only whitespace between its tags.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Matches whole opening tags of attrs named android:..., so <attr name="android:textColor"
        // format="color"/> becomes <attr name="android:textColor"/>.
        Matcher m = Pattern.compile("<attr([^>]*)name=\"android:[^\"]*\"[^>]*>").matcher(s);
        // appendReplacement and appendTail copy the unmatched text between tags into this buffer.
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement stops any $ or \ in the tag text from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        m.appendTail(sb);
        // A dimen whose value ends in % becomes a fraction item: <dimen name="w">50%</dimen> turns
        // into <item type="dimen" name="w" format="fraction">50%</item>.
        return sb.toString().replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
    }

    /** Declares every @id/x that is referenced without a +, which aapt v1 would reject. */
    static void writeIds(Path out, Path own, List<Path> libs) throws IOException {
        // TreeSet drops duplicates and sorts the ids, so ids.xml comes out the same on every run.
        Set<String> ids = new TreeSet<>();
        // Needs a quote right before @id/, so "@+id/x" does not match and only plain references
        // are collected.
        Pattern ref = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
        List<Path> roots = new ArrayList<>(libs);
        // The app's own res dir is scanned last, and only if it exists.
        if (Files.isDirectory(own)) roots.add(own);
        for (Path root : roots) {
            try (Stream<Path> s = Files.walk(root)) {
                // Every .xml file under a root is read, layouts and values alike.
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = ref.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path values = Files.createDirectories(out.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Names go in unescaped; the pattern lets only letters, digits, _ and . through. With no
        // references the file holds an empty resources element.
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(values.resolve("ids.xml"), sb.append("</resources>\n").toString());
    }
}
