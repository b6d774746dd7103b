#!/usr/bin/env python3
"""The Android steps of the Maven build, which no Maven plugin does without the Android SDK.

  android_build.py main   unpack the app's AARs (classes into target/classes), compile the resources
                          with Debian's aapt into target/resources.ap_ and write the libraries' R classes
                          into target/generated-sources/r. The app's R stays the committed R.java: a
                          public.xml made from it pins every resource id to the value it gives.
  android_build.py test   unpack the test AARs' classes into target/test-classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.example.onlineownmall"
APP_R = os.path.join(ROOT, "src/main/java/com/example/onlineownmall/R.java")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, classes_dir):
    """Unzips every AAR into target/aar/<name> and its jars' classes into classes_dir."""
    unpacked = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # Kotlin resolves top-level functions (e.g. core-ktx's) through the
                        # META-INF/*.kotlin_module files.
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) \
                                or entry.endswith(".kotlin_module"):
                            z.extract(entry, classes_dir)
        unpacked.append(dest)
    return unpacked


def rewrite_res(src, dest):
    """Copies an AAR's res tree into a form aapt1 accepts."""
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(src):
        out_folder = os.path.join(dest, os.path.relpath(folder, src))
        os.makedirs(out_folder, exist_ok=True)
        in_values = os.path.basename(folder).startswith("values")
        for f in files:
            with open(os.path.join(folder, f), "rb") as fh:
                data = fh.read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if in_values:
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            with open(os.path.join(out_folder, f), "wb") as fh:
                fh.write(data)


def existing_resources():
    """Names of the app's own resources, by type, as R field names (dots read as underscores)."""
    found = {}
    if not os.path.isdir(RES):
        return found
    for folder in os.listdir(RES):
        kind = folder.split("-")[0]
        path = os.path.join(RES, folder)
        if kind == "values":
            for f in glob.glob(os.path.join(path, "*.xml")):
                for el in ET.parse(f).getroot():
                    name = el.get("name")
                    if name is None:
                        continue
                    kind_of = el.get("type") if el.tag == "item" else el.tag
                    found.setdefault(kind_of, {})[name.replace(".", "_")] = name
        else:
            for f in os.listdir(path):
                name = f.split(".")[0]
                found.setdefault(kind, {})[name] = name
    return found


def public_values(dest):
    """Writes values/public.xml pinning the ids that the committed R.java gives."""
    with open(APP_R, encoding="utf-8") as fh:
        source = fh.read()
    existing = existing_resources()
    publics, ids = [], []
    kind = None
    for line in source.splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", line)
        if not (m and kind):
            continue
        field, value = m.groups()
        if kind == "id":
            ids.append('  <item type="id" name="%s"/>' % field)
            publics.append('  <public type="id" name="%s" id="%s"/>' % (field, value))
        elif field in existing.get(kind, {}):
            publics.append('  <public type="%s" name="%s" id="%s"/>' % (kind, existing[kind][field], value))
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "public.xml"), "w", encoding="utf-8") as fh:
        fh.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n%s\n</resources>\n"
                 % ("\n".join(ids), "\n".join(publics)))


def manifest_package(aar):
    root = ET.parse(os.path.join(aar, "AndroidManifest.xml")).getroot()
    return root.get("package")


def main_build():
    aars = unpack(os.path.join(TARGET, "aars", "main"), os.path.join(TARGET, "classes"))
    res_args, packages = [], []
    for aar in aars:
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(TARGET, "aar-res", os.path.basename(aar))
            rewrite_res(res, fixed)
            res_args += ["-S", fixed]
        r_txt = os.path.join(aar, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(manifest_package(aar))
    public = os.path.join(TARGET, "public-res")
    public_values(public)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "--extra-packages", ":".join(sorted(set(packages))),
           "-M", MANIFEST]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    cmd += ["-S", public] + res_args
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # The app's own R is the committed R.java; the one aapt writes is not compiled.
    os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))


def test_build():
    unpack(os.path.join(TARGET, "aars", "test"), os.path.join(TARGET, "test-classes"))


if __name__ == "__main__":
    {"main": main_build, "test": test_build}[sys.argv[1]]()
