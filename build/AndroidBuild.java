/*
 * The Android steps of the Maven build (run by exec-maven-plugin in generate-sources, as a
 * single-file Java program): mirrors src/main/java less build/left-out.txt into
 * target/included-src, unpacks the classes of each AAR into target/classes (androidx.test ones
 * into target/test-classes), links the app's and the libraries' resources with Debian's aapt2
 * into target/app.apk and writes ee.geneto.app.R plus one R per library package.
 *
 * Usage: java build/AndroidBuild.java <project dir> <framework-res.apk> <build dir> <left-out list>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step reads the static paths that main sets before anything else runs, so no step can be
 * called on its own; linking needs the list of library folders that unpacking returns.
 */
public class AndroidBuild {
    /**
     * Both are made absolute in main, so the links in included-src hold absolute targets and no
     * step depends on the working directory.
     */
    static Path base, target;
    static String framework;
    /**
     * The list may be absent, and then every source file is mirrored.
     */
    static Path leftOut;

    public static void main(String[] args) throws Exception {
        // The arguments are positional: project dir, framework apk, build dir, left-out list.
        // Fewer than four ends in an ArrayIndexOutOfBoundsException before any file is touched.
        base = Paths.get(args[0]).toAbsolutePath();
        framework = args[1];
        target = Paths.get(args[2]).toAbsolutePath();
        leftOut = Paths.get(args[3]).toAbsolutePath();
        mirrorSources();
        List<Path> libs = unpackAars();
        linkResources(libs);
    }

    /** target/included-src: a link to each file of src/main/java that the left-out list does not name. */
    static void mirrorSources() throws IOException {
        // Entries are compared as whole strings against paths relative to src/main/java with the
        // platform's separator, e.g. com/x/Y.java leaves out that one file. A folder name leaves
        // out nothing, because only regular files are checked.
        Set<String> out = new HashSet<>();
        if (Files.exists(leftOut)) {
            for (String line : Files.readAllLines(leftOut)) {
                line = line.trim();
                // Blank lines and lines starting with # are ignored, and surrounding spaces are
                // trimmed so that an indented entry still matches.
                if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
            }
        }
        Path src = base.resolve("src/main/java"), dest = target.resolve("included-src");
        // The mirror is rebuilt from nothing on each run, so a file that was deleted or newly left
        // out loses its link.
        deleteTree(dest);
        try (Stream<Path> files = Files.walk(src)) {
            // The stream is turned into an Iterable so that the loop body may throw IOException,
            // which a forEach lambda could not.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString();
                if (out.contains(rel)) continue;
                Path link = dest.resolve(rel);
                Files.createDirectories(link.getParent());
                // The target is absolute, so edits to the source show through without rerunning
                // this step. The link can't already exist, because dest was emptied above.
                Files.createSymbolicLink(link, f);
            }
        }
    }

    /** Unpacks classes.jar and libs/*.jar of each AAR once; returns the folders with res/, R.txt and package. */
    static List<Path> unpackAars() throws IOException {
        // The aars folder must already exist, since Files.list throws otherwise. aar-res keeps
        // each library's res, R.txt, manifest and package name between runs.
        Path aars = target.resolve("aars"), resRoot = target.resolve("aar-res");
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting gives the same stamp text and the same unpack order for the same set of
            // files.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp is the file names joined by newlines, e.g. "a.aar\nb.aar". Only names go into
        // it, so unpacking is redone when the set of names changes.
        String stamp = aarFiles.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path stampFile = resRoot.resolve("stamp");
        Path libAssets = target.resolve("aar-assets");
        // Both classes and aar-assets must also exist, so deleting either one forces a full unpack
        // even when the names are unchanged.
        boolean fresh = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.isDirectory(target.resolve("classes")) && Files.isDirectory(libAssets);
        if (!fresh) {
            // Only the resource and asset folders are wiped. Class files in classes and
            // test-classes are overwritten in place.
            deleteTree(resRoot);
            deleteTree(libAssets);
            Files.createDirectories(libAssets);
            for (Path aar : aarFiles) {
                // Only a trailing .aar is cut, e.g. androidx.test.core.aar gives
                // androidx.test.core, whose classes the prefix check then sends to test-classes.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path classes = target.resolve(name.startsWith("androidx.test.") ? "test-classes" : "classes");
                Path lib = resRoot.resolve(name);
                Files.createDirectories(lib);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and every jar under libs/ are merged into one folder; where
                        // two of them hold the same class path, the one unpacked later wins.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                        } else if (n.startsWith("assets/")) {
                            // The libraries' assets (e.g. threetenabp's time-zone data) go into the apk too.
                            Path to = libAssets.resolve(n.substring("assets/".length()));
                            Files.createDirectories(to.getParent());
                            // All libraries write into the one aar-assets folder, so when two
                            // libraries share an asset path, the copy from the later AAR in sorted
                            // order stays.
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            // The res/ prefix is kept, so lib/res mirrors the AAR layout that
                            // aapt2 compile --dir reads later.
                            Path to = lib.resolve(n);
                            // The name checked is the resource folder, e.g.
                            // res/values-night-v31/values.xml gives values-night-v31 and is
                            // skipped, while res/values/values.xml is kept.
                            if (n.startsWith("res/") && skippedConfig(to.getParent().getFileName().toString())) continue;
                            Files.createDirectories(to.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
                // The package comes from the first package="..." in the manifest text. Without
                // one, no package file is written and writeLibraryRs passes over this library.
                Path manifest = lib.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) Files.writeString(lib.resolve("package"), m.group(1));
                }
                // Macros are rewritten only after all res entries are out, because a definition
                // and its uses can sit in different files.
                if (Files.isDirectory(lib.resolve("res"))) rewriteValues(lib.resolve("res"));
            }
            // The stamp is written only after every AAR is done. A failure before this point
            // leaves no stamp, because aar-res was deleted, so the next run unpacks again.
            Files.writeString(stampFile, stamp);
        }
        List<Path> libs = new ArrayList<>();
        // Every folder under aar-res is listed, so a fresh run reuses the folders of the earlier
        // run unchanged.
        try (Stream<Path> s = Files.list(resRoot)) {
            s.filter(Files::isDirectory).forEach(libs::add);
        }
        // A library's R.txt holds its dependencies' symbols too: fewer symbols come first.
        libs.sort(Comparator.comparingLong((Path p) -> lineCount(p.resolve("R.txt"))).thenComparing(Path::toString));
        return libs;
    }

    /**
     * True when any dash-separated part is v followed by a number of 30 or more: values-v31 and
     * values-night-v30 are skipped, while values-v29 and drawable-hdpi are kept.
     */
    static boolean skippedConfig(String folder) {
        for (String part : folder.split("-")) {
            if (part.matches("v\\d+") && Integer.parseInt(part.substring(1)) >= 30) return true;
        }
        return false;
    }

    /**
     * The ZipInputStream is not closed here; the caller's try closes the entry stream beneath it.
     * Files.copy reads only up to the end of the current entry.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest, signature files and module-info classes are left out, so merging
            // many jars into one folder carries none of them.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                    || n.endsWith("module-info.class")) continue;
            Path to = dest.resolve(n);
            Files.createDirectories(to.getParent());
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What Debian's aapt2 rejects in newer libraries: macros (substituted by their values). */
    static void rewriteValues(Path res) throws IOException {
        // One map serves the whole library, so a macro defined in one file can be used in another.
        Map<String, String> macros = new HashMap<>();
        // The trailing \s* removes the whitespace after a definition together with it. A value
        // containing < doesn't match and stays in place.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path x : xmls) {
            String text = Files.readString(x);
            Matcher m = macro.matcher(text);
            boolean any = false;
            // A name defined twice keeps the last value read, trimmed.
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(x, m.replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String text = Files.readString(x);
            if (!text.contains("@macro/")) continue;
            // Up to five rounds resolve chains. For example, with a = @macro/b and b = 12, round
            // one turns @macro/a into @macro/b and round two turns it into 12. An unknown name is
            // put back unchanged, so it survives all five rounds.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                // quoteReplacement keeps $ and \ in a value literal instead of reading them as
                // group references.
                text = ref.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            Files.writeString(x, text);
        }
    }

    static void linkResources(List<Path> libs) throws Exception {
        // Compiled library zips stay here between runs, and each library is compiled only while
        // its zip, named after the library folder, is absent.
        Path flat = target.resolve("res-flat");
        Files.createDirectories(flat);
        // --java writes the app's R under generated-sources/r, and --output-text-symbols writes
        // target/R.txt, which writeLibraryRs reads afterwards.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("app.apk").toString(),
                "-I", framework, "-I", lStarApk().toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--java", target.resolve("generated-sources/r").toString(),
                "--output-text-symbols", target.resolve("R.txt").toString(), "--no-version-vectors"));
        Path stable = base.resolve("build/stable-ids.txt");
        if (Files.exists(stable)) { link.add("--stable-ids"); link.add(stable.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // Added without a check because unpackAars always creates aar-assets.
        link.add("-A"); link.add(target.resolve("aar-assets").toString());
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path zip = flat.resolve(lib.getFileName() + ".zip");
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
            link.add("-R"); link.add(zip.toString());
        }
        Path appZip = flat.resolve("app.zip");
        // The app's zip is deleted and recompiled on every run, and it is added as the last -R so
        // that it takes precedence over every library.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        link.add("-R"); link.add(appZip.toString());
        // Emptied before linking so that R files of packages that are gone don't remain. The link,
        // the library Rs and BuildConfig then write into it, in that order.
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // run prints aapt2's output and throws on failure, so no library R is written after a
        // failed link.
        run(link.toArray(new String[0]));
        // Must follow the link, which writes the R.txt this step reads.
        writeLibraryRs(libs);
        writeBuildConfig();
    }

    /** ee.geneto.app.BuildConfig, as Android's build writes it; the FitQ API key comes from the environment (FITQ_API_KEY). */
    static void writeBuildConfig() throws IOException {
        // Falls back to a fixed default when the variable is unset.
        String key = System.getenv().getOrDefault("FITQ_API_KEY", "local-dev-key");
        Path file = target.resolve("generated-sources/r/ee/geneto/app/BuildConfig.java");
        Files.createDirectories(file.getParent());
        // Backslashes are escaped before quotes, so the backslash added for a quote isn't doubled:
        // a"b\c becomes a\"b\\c inside the Java literal.
        Files.writeString(file, "package ee.geneto.app;\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = true;\n"
                + "  public static final String APPLICATION_ID = \"ee.geneto.app\";\n"
                + "  public static final String FITQ_API_KEY = \"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\";\n}\n");
    }

    /** android:lStar (API 31) is missing from Debian's framework-res: a tiny package "android" that declares it. */
    static Path lStarApk() throws Exception {
        // Built only once: an existing lstar.apk is returned without being rebuilt.
        Path dir = target.resolve("lstar"), apk = dir.resolve("lstar.apk");
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"),
                "<resources><attr name=\"lStar\" format=\"float\"/></resources>\n");
        // public.xml fixes the attribute's id instead of leaving it to the tool.
        Files.writeString(dir.resolve("res/values/public.xml"),
                "<resources><public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        // Built with aapt rather than aapt2, against the same framework apk; -f lets it overwrite
        // an existing output.
        run("aapt", "package", "-x", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", framework, "-F", apk.toString());
        return apk;
    }

    /** One R per library package, with only the names of its own R.txt and the app's values. */
    static void writeLibraryRs(List<Path> libs) throws IOException {
        // Keys are "type name" and values "kind value", taken from the app's R.txt lines split
        // into at most four parts so that an array keeps its braces. For example, "int[] styleable
        // Foo { 1, 2 }" gives key "styleable Foo" and value "int[] { 1, 2 }".
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path pkg = lib.resolve("package"), rtxt = lib.resolve("R.txt");
            if (!Files.exists(pkg) || !Files.exists(rtxt)) continue;
            String name = Files.readString(pkg).trim();
            if (name.equals("ee.geneto.app")) continue;
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(name, k -> new TreeMap<>());
            // A library symbol gets a field only when the linked app has the same type and name.
            // The value always comes from the app's table, so every library R agrees with the
            // apk's ids.
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String v = values.get(p[1] + " " + p[2]);
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // For the array above this gives "public static int[] Foo = { 1, 2 };", a valid
                // Java array initializer.
                String decl = tv[0].equals("int[]")
                        ? "public static int[] " + p[2] + " = " + tv[1] + ";"
                        : "public static int " + p[2] + " = " + tv[1] + ";";
                // Libraries that share a package merge into one R. The TreeSet drops identical
                // declarations, and the TreeMaps sort types and fields so the output is the same
                // on every run.
                types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(decl);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Dots become folders, e.g. a.b.c is written to generated-sources/r/a/b/c/R.java.
            Path file = target.resolve("generated-sources/r/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
        }
    }

    static long lineCount(Path p) {
        // A missing or unreadable file counts as 0 lines.
        try { return Files.exists(p) ? Files.readAllLines(p).size() : 0; } catch (IOException e) { return 0; }
    }

    static void run(String... cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the child can't
        // stall on a full pipe. Its output is shown only when the exit code is not zero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing path is not an error. Files.walk does not follow links, so links such as those
        // in included-src are removed without touching their targets, and reverse order deletes
        // children before their folders.
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
