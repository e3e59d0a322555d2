/*
 * Prepares an Android app for a plain JVM build. main hashes its inputs and returns early while a
 * stamp file still holds that hash; otherwise it unpacks the AARs' classes, rebuilds every AAR's
 * res and assets under the build folder, links them with aapt and rewrites the generated R
 * sources. XML taken from an AAR passes through mend and then the string jetify, while class files
 * pass through the byte jetify, which edits only their constant pools. main sets the static paths
 * before anything else runs, and the stamp is written only after every step has passed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec, generate-sources): makes the Android parts that Maven can't.
 * 1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (main AARs) or
 *    target/test-classes (test-only AARs), where javac, kotlinc, surefire and exec read them.
 * 2. Copies each AAR's res, mended for Debian's aapt v1 against the API 29 framework-res.apk,
 *    and links them with the app's manifest and res in one aapt run that writes R for the app
 *    and for each library package whose R is used.
 *    The AARs' assets and the app's go into one assets folder. Support-library names in a pre-androidx AAR are
 *    rewritten to their androidx classes, as Jetifier does.
 * 3. Writes com/android/tools/test_config.properties, through which Robolectric finds the
 *    manifest and the linked resources.
 * Args: project dir, build dir, framework-res.apk.
 */
public class AndroidPrep {
    /** Packages of stand-in libraries whose R the code names; their resources live in src/main/res. */
    static final String[] STUB_R_PACKAGES = {
        "com.fz.lic.base_library", "com.zhihu.matisse", "com.imuxuan.floatingview",
        "byc.imagewatcher.view.imagewatcher", "com.dtf.face.nfc", "com.dtf.face.verify", "com.jzxiang.pickerview"
    };

    /**
     * Set once at the start of main; frameworkAttrs reads frameworkRes, so it depends on main
     * having set it first.
     */
    static Path project, build;
    static Path frameworkRes;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        frameworkRes = Paths.get(args[2]);
        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path appRes = project.resolve("src/main/res");
        Path assets = project.resolve("src/main/assets");
        Path stamp = build.resolve("android-prep.stamp");
        // A file counts as changed when its path, size or modification time changes; contents are
        // not read. The tools folder is included, so editing this program also forces a rerun.
        String digest = digest(List.of(build.resolve("aar-files"), manifest, appRes, assets, project.resolve("tools")));
        Path gen = build.resolve("generated-sources/aapt");
        // Besides a matching stamp, the generated R folder and one class unpacked from the AARs
        // must still exist, so an emptied output folder triggers a full run even when no input
        // changed.
        if (Files.exists(stamp) && Files.readString(stamp).equals(digest) && Files.isDirectory(gen)
                && Files.exists(build.resolve("classes/androidx/appcompat/app/AppCompatActivity.class"))) {
            System.out.println("[android-prep] up to date");
            return;
        }
        // Sorted lists keep the order the same from build to build; that order decides which AAR's
        // asset or class is written last and which AAR's res folder aapt scans first.
        List<Path> mainAars = list(build.resolve("aar-files/main"));
        List<Path> testAars = list(build.resolve("aar-files/test"));
        for (Path aar : mainAars) unpackClasses(aar, build.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, build.resolve("test-classes"));

        Set<String> frameworkAttrs = frameworkAttrs();
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Both outputs are rebuilt from scratch, so res and assets of an AAR that was dropped
        // don't linger.
        deleteTree(build.resolve("aar-res"));
        deleteTree(build.resolve("merged-assets"));
        for (Path aar : mainAars) {
            // Each AAR gets its own folder, e.g. foo.aar puts its res in aar-res/foo/res, so two
            // AARs never overwrite each other's resource files.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = build.resolve("aar-res/" + name);
            boolean hasRes = false;
            String pkg = null;
            String rTxt = "";
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        // The first package attribute in the manifest is used; a manifest without
                        // one leaves pkg null, and no R is generated for that AAR.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt means the AAR declares no resources, and its package is
                        // then left out of --extra-packages.
                        rTxt = read(zip, e).trim();
                    } else if (n.startsWith("assets/")) {
                        // Assets of every AAR share one folder, so for the same relative path the
                        // AAR listed later wins.
                        Path target = build.resolve("merged-assets").resolve(n.substring("assets/".length()));
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (n.startsWith("res/")) {
                        Path target = out.resolve(n);
                        Files.createDirectories(target.getParent());
                        // Only XML is edited, first by mend and then by jetify; images and other
                        // files are copied byte for byte.
                        if (n.endsWith(".xml")) {
                            Files.writeString(target, jetify(mend(read(zip, e), n, frameworkAttrs)));
                        } else {
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                        hasRes = true;
                    }
                }
            }
            if (hasRes) resDirs.add(out.resolve("res"));
            if (pkg != null && !rTxt.isEmpty() && !packages.contains(pkg)) packages.add(pkg);
        }
        for (String p : STUB_R_PACKAGES) if (!packages.contains(p)) packages.add(p);

        // Clearing the folder drops R.java files of packages that are no longer linked.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J, -F writes the linked resources
        // Robolectric loads, --output-text-symbols writes R.txt into the build folder, and
        // --extra-packages, joined with colons, gets the same R written for each listed package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", gen.toString(),
                "-F", build.resolve("resources.ap_").toString(), "--output-text-symbols", build.toString(),
                "--extra-packages", String.join(":", packages)));
        // The app's res is passed before any AAR's, and aapt keeps the first match from left to
        // right, so where both define a resource the app's wins.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // the app's assets win over the libraries' ones of the same name
        if (Files.isDirectory(assets)) {
            // This runs after every AAR's assets were written, and REPLACE_EXISTING overwrites
            // them; relativize keeps subfolders, e.g. fonts/a.ttf lands in
            // merged-assets/fonts/a.ttf.
            try (Stream<Path> s = Files.walk(assets)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path target = build.resolve("merged-assets").resolve(assets.relativize(f).toString());
                    Files.createDirectories(target.getParent());
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The folder exists only when some AAR or the app had assets; otherwise aapt gets no -A.
        if (Files.isDirectory(build.resolve("merged-assets"))) { cmd.add("-A"); cmd.add(build.resolve("merged-assets").toString()); }
        // The exact command is saved, and the error below names that file, so a failed link can be
        // rerun by hand.
        Files.writeString(build.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + build.resolve("aapt-command.txt"));

        // private stand-ins for framework attrs newer than API 29 get their R names back
        try (Stream<Path> s = Files.walk(gen)) {
            // mend renames each framework attribute missing from API 29 to aaptv1_android_X, so
            // aapt names its styleable index S_aaptv1_android_X; the replace turns that into
            // S_android_X. R.attr.aaptv1_android_X has no leading underscore and keeps its name.
            for (Path r : s.filter(f -> f.toString().endsWith("R.java")).collect(Collectors.toList())) {
                String src = Files.readString(r);
                String fixed = src.replace("_aaptv1_android_", "_android_");
                if (!fixed.equals(src)) Files.writeString(r, fixed);
            }
        }

        // The file goes under test-classes, on the test classpath, and points Robolectric at the
        // source manifest, the resources.ap_ linked above and the app's package.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=cn.com.velsalia.app\n");
        // Written only after every step has passed, so a run that throws never records the new
        // digest.
        Files.writeString(stamp, digest);
        System.out.println("[android-prep] linked " + resDirs.size() + " library res folders, R for " + packages.size() + " packages");
    }

    /** Rewrites the three things aapt v1 with an API 29 framework rejects in current androidx res. */
    static String mend(String xml, String name, Set<String> frameworkAttrs) {
        // Only values folders declare ids, attrs and styles. A bare id tag, either <id name="x"/>
        // or <id name="x"></id>, becomes <item type="id" name="x"/>.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The groups are the text before the name, the name after android:, the text after it
            // and an optional closing slash. A known framework attr loses its format, e.g. <attr
            // name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>; an unknown android:foo becomes a local
            // aaptv1_android_foo, given format="float" when it had none.
            Matcher m = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String attr = m.group(2);
                boolean known = frameworkAttrs.contains(attr);
                String rest = (m.group(1) + m.group(3)).trim();
                if (known) rest = rest.replaceAll("format=\"[^\"]*\"", "").trim();
                else if (!rest.contains("format=")) rest = (rest + " format=\"float\"").trim();
                String nm = known ? "android:" + attr : "aaptv1_android_" + attr;
                // quoteReplacement keeps any $ or backslash in the rebuilt tag from being read as
                // a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + nm + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">"));
            }
            m.appendTail(sb);
            xml = sb.toString();
            // A style item that sets an unknown android attribute is removed whole, even when its
            // value spans lines (DOTALL); items for known attributes are kept as written.
            Matcher item = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(xml);
            sb = new StringBuilder();
            while (item.find()) {
                item.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(item.group(1)) ? item.group() : ""));
            }
            item.appendTail(sb);
            xml = sb.toString();
        }
        // Runs on every res XML: an android:X="..." attribute whose X is not in the framework is
        // deleted along with its leading space.
        Matcher a = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (a.find()) {
            a.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(a.group(1)) ? a.group() : ""));
        }
        a.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        // Merging stderr into stdout means only one stream has to be read, so aapt never stalls on
        // an unread error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Takes the name between android:attr/ and the next colon; the set keeps an attribute
        // named on several lines only once.
        Pattern spec = Pattern.compile("android:attr/([A-Za-z0-9_]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // An empty set counts as failure, because mend would otherwise strip every android:
        // attribute.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump of " + frameworkRes + " failed");
        return attrs;
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                String n = e.getName();
                // Only classes.jar and jars under libs/ are unpacked here; main handles the other
                // AAR entries.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // META-INF is skipped, so the jars' manifests and signature files
                            // don't land among the classes.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path target = dest.resolve(c.getName()).normalize();
                            // An entry whose normalized path leads out of dest, such as one
                            // containing ../, is skipped.
                            if (!target.startsWith(dest)) continue;
                            Files.createDirectories(target.getParent());
                            byte[] bytes = jar.readAllBytes();
                            // Class files outside androidx/ go through the byte jetify; a class
                            // from a later jar overwrites one of the same name written earlier.
                            Files.write(target, c.getName().endsWith(".class") && !c.getName().startsWith("androidx/") ? jetify(bytes) : bytes);
                        }
                    }
                }
            }
        }
    }

    /** The support-library names that a pre-androidx AAR (uCrop 2.2.0) uses, and their androidx classes. */
    static final String[][] JETIFIER = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };

    static String jetify(String text) {
        for (String[] m : JETIFIER) {
            // Each pair is replaced in slash form for class files and dot form for XML. These are
            // plain substring replaces, so a prefix also rewrites longer names:
            // android.support.v4.app.FragmentActivity becomes
            // androidx.fragment.app.FragmentActivity.
            text = text.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return text;
    }

    /** Rewrites the support-library names in a class file's constant pool to androidx, as Jetifier does. */
    static byte[] jetify(byte[] cls) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a byte search; a class without the
        // name is returned as the same array.
        if (!new String(cls, StandardCharsets.ISO_8859_1).contains("android/support/")) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Pool entries are numbered from 1 to count-1, hence the loop start; the count is written
        // back unchanged.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // Decoding as ISO-8859-1 round-trips every byte, so only the ASCII names
                    // change. The new length must be written because it can differ:
                    // android/support/annotation/ (27 bytes) becomes androidx/annotation/ (20).
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    byte[] mapped = jetify(new String(utf, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(mapped.length);
                    out.write(mapped);
                    break;
                case 5: case 6:
                    // Long and double constants take eight bytes and two pool slots, hence the
                    // extra i++.
                    out.writeLong(in.readLong());
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    // These tags carry four bytes: an int or a float, or two two-byte indexes.
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // Everything after the pool refers to entries only by index, and no entry was added or
        // removed, so it is copied byte for byte.
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list rather than an error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String digest(List<Path> roots) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Sorting feeds the same tree to the hash in the same order every time.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Long.toString(Files.size(f)).getBytes(StandardCharsets.UTF_8));
                    md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // 64 lowercase hex digits, compared as text with the stamp's contents.
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Files.walk lists a folder before its contents; reverse order deletes children first,
            // so each folder is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
