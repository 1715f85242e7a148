#!/usr/bin/env python3
"""Links the app's resources with those of every AAR (Debian's aapt) and puts each AAR's classes
on the class path (target/classes). Called by Maven in generate-sources; see README.md."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, "target")
aar_dir, libs = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, gen = os.path.join(target, "classes"), os.path.join(target, "generated-sources", "r")
manifest, app_res = os.path.join(base, "src", "main", "AndroidManifest.xml"), os.path.join(base, "src", "main", "res")
ap = os.path.join(target, "resources.ap_")
framework = "/usr/share/android-framework-res/framework-res.apk"


def rewrite(text, macros, layout):
    """Writes the few tags that aapt v1 does not read in the form that it reads."""
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    return text.replace('"@id/', '"@+id/') if layout else text


def unpack():
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        out = os.path.join(libs, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jar = os.path.join(out, "classes.jar")
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    macros = {}
    for f in glob.glob(os.path.join(libs, "*", "res", "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for res in glob.glob(os.path.join(libs, "*", "res")):
        for folder in os.listdir(res):
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, folder))
                continue
            for f in glob.glob(os.path.join(res, folder, "*.xml")):
                text = open(f, encoding="utf-8").read()
                new = rewrite(text, macros, folder.startswith("layout"))
                if new != text:
                    open(f, "w", encoding="utf-8").write(new)


def newest(path):
    return max([os.path.getmtime(p) for p in glob.glob(path + "/**", recursive=True)] + [0])


if not os.path.isdir(libs):
    unpack()
# Kotlin finds the libraries' top-level functions through their META-INF/*.kotlin_module files.
if not glob.glob(os.path.join(classes, "META-INF", "*_release.kotlin_module")):
    for jar in glob.glob(os.path.join(libs, "*", "classes.jar")):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if n.endswith(".kotlin_module")])
if not os.path.exists(ap) or max(newest(app_res), os.path.getmtime(manifest)) > os.path.getmtime(ap):
    packages = []
    res_args = ["-S", app_res]
    for lib in sorted(glob.glob(os.path.join(libs, "*"))):
        m = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
        if os.path.isdir(os.path.join(lib, "res")):
            res_args += ["-S", os.path.join(lib, "res")]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    subprocess.run(["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest] + res_args +
                   ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", framework, "-F", ap],
                   check=True)
    # aapt v1 links against API 29, which lacks android:lStar: core's colour lists read it under
    # the index of the library's own lStar attribute.
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                          r"\1 public static final int ColorStateListItem_android_lStar = \2;", text)
            open(r, "w", encoding="utf-8").write(text)
config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.AlsaTec.speaking\n"
            % (manifest, ap))
