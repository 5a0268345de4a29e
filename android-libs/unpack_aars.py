#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars.

Classes (classes.jar and libs/*.jar, META-INF/*.kotlin_module kept) go into <target>/classes, so
that the app module sees them on its class path. Each AAR's res/, R.txt and AndroidManifest.xml go
to <target>/aar/<name>/ for aapt, with the two rewrites Debian's API-29 aapt needs: `<id name=".."/>`
becomes `<item type="id" name=".."/>`, and framework attributes that API 29 lacks are dropped.

Incremental runs: the AARs in <target>/aars are this run's set (copy-dependencies copies them into
an empty folder, because this script deletes it at the end). An AAR is unpacked into
<target>/aar-partial/<name> and renamed to <target>/aar/<name> when done, so an interrupted unpack is
redone. A <target>/aar/<name> whose AAR is no longer in the set (a version bump, a removed entry) is
dropped; then <target>/classes is wiped and filled again from the current set, so no class of a
dropped AAR stays behind.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
copied = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
partial = os.path.join(target, "aar-partial")
if not os.path.isdir(copied):
    print(f"unpack_aars.py: no {copied} (copy-dependencies did not run): nothing to do")
    sys.exit(0)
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


def unpack_classes(out):
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                        continue
                    z.extract(entry, classes)


current = sorted(glob.glob(os.path.join(copied, "*.aar")))
names = [os.path.basename(aar)[:-4] for aar in current]
shutil.rmtree(partial, ignore_errors=True)
os.makedirs(unpacked, exist_ok=True)
stale = sorted(set(os.listdir(unpacked)) - set(names))
if stale:
    print("unpack_aars.py: dropping " + ", ".join(stale) + "; unpacking the classes again")
    shutil.rmtree(classes, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

for aar, name in zip(current, names):
    out = os.path.join(unpacked, name)
    if os.path.isdir(out):
        if stale:
            unpack_classes(out)
        continue
    tmp = os.path.join(partial, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(tmp)
    unpack_classes(tmp)
    for values in glob.glob(os.path.join(tmp, "res", "values*", "*.xml")):
        with open(values, encoding="utf-8") as fh:
            text = fh.read()
        new = rewrite(text)
        if new != text:
            with open(values, "w", encoding="utf-8") as fh:
                fh.write(new)
    os.rename(tmp, out)

# The stale folders go last: a run interrupted before this point finds them again and starts the
# classes over.
for name in stale:
    shutil.rmtree(os.path.join(unpacked, name))
shutil.rmtree(partial, ignore_errors=True)
shutil.rmtree(copied)
