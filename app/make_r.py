#!/usr/bin/env python3
"""Makes R.java for the app and for every AAR with resources, and the resource APK, with Debian's
aapt; then writes Robolectric's test_config.properties pointing at them.

  make_r.py <src/main> <android-libs/target/aar> <app/target>
"""
import glob, os, re, subprocess, sys

main, aars, target = (os.path.abspath(a) for a in sys.argv[1:4])
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(main, "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")

res_dirs, packages = [], []
for lib in sorted(glob.glob(os.path.join(aars, "*"))):
    if os.path.isdir(os.path.join(lib, "res")):
        res_dirs.append(os.path.join(lib, "res"))
    r_txt = os.path.join(lib, "R.txt")
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
       "-M", manifest, "-S", os.path.join(main, "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
        "--extra-packages", ":".join(packages), "-F", apk]
subprocess.run(cmd, check=True)

package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
    fh.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
             f"android_custom_package={package}\n")
