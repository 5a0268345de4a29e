#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars.

Classes (classes.jar and libs/*.jar, META-INF/*.kotlin_module kept) go into <target>/classes, so
that the app module sees them on its class path. Each AAR's res/, R.txt and AndroidManifest.xml go
to <target>/aar/<name>/ for aapt, with the two rewrites Debian's API-29 aapt needs: `<id name=".."/>`
becomes `<item type="id" name=".."/>`, and framework attributes that API 29 lacks are dropped.
"""
import glob, os, re, subprocess, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


def known(match):
    return match.group(2) in framework_attrs


def rewrite(xml):
    xml = re.sub(r"<id\s+name=", '<item type="id" name=', xml)
    # <attr name="android:X"/> and <item name="android:X">..</item> that API 29 does not know
    xml = re.sub(r'(<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>)',
                 lambda m: m.group(1) if known(m) else "", xml)
    xml = re.sub(r'(<item\s+name="android:([A-Za-z0-9_]+)"\s*>[^<]*</item>)',
                 lambda m: m.group(1) if known(m) else "", xml)
    return xml


for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar", name)
    if os.path.isdir(out):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                        continue
                    z.extract(entry, classes)
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        with open(values, encoding="utf-8") as fh:
            text = fh.read()
        new = rewrite(text)
        if new != text:
            with open(values, "w", encoding="utf-8") as fh:
                fh.write(new)
