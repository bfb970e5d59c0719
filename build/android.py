#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources.

Maven puts no AAR on a class path and has no resource compiler. This script unpacks the AARs that
maven-dependency-plugin copied (their classes go into target/classes, test-only ones into
target/test-classes), patches their res for Debian's aapt v1, makes R and the resource APK with
aapt, and writes the test_config.properties through which Robolectric finds the manifest and
resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


def unpack(aar, classes_dir):
    """Unzips one AAR; its jars go into classes_dir. Returns the folder it was unzipped into."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, 'aar', name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/')])
    return out


def patch_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    return re.sub(r'<dimen name=("[^"]*")>(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" name=\1 format="fraction">\2</item>', text)


def copy_res(src, dst, ids):
    """Copies a library's res without the -v31 and newer folders, patched for aapt v1."""
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 31:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = patch_values(text)
            else:
                ids.update(re.findall(r'@\+?id/([\w.]+)', text))
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)


main_aars = sorted(glob.glob(os.path.join(target, 'aars/main/*.aar')))
test_aars = [a for a in sorted(glob.glob(os.path.join(target, 'aars/test/*.aar')))
             if os.path.basename(a) not in {os.path.basename(m) for m in main_aars}]
classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
os.makedirs(classes, exist_ok=True)
os.makedirs(test_classes, exist_ok=True)

res_dirs, packages, ids = [], [], set()
shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
for aar in main_aars + test_aars:
    out = unpack(aar, classes if aar in main_aars else test_classes)
    lib_manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    lib_package = re.search(r'package="([^"]+)"', lib_manifest).group(1)
    r_txt = os.path.join(out, 'R.txt')
    has_res = os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res'))
    if has_res:
        dst = os.path.join(target, 'aar-res', os.path.basename(out))
        copy_res(os.path.join(out, 'res'), dst, ids)
        res_dirs.append(dst)
    if (has_res or (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0)) and lib_package not in packages:
        packages.append(lib_package)

# Every id that a library layout names, declared once, last, so that no overlay misses one.
ids_dir = os.path.join(target, 'aar-res', '_ids', 'values')
os.makedirs(ids_dir)
with open(os.path.join(ids_dir, 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
res_dirs.append(os.path.dirname(ids_dir))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src/main/res')]
for d in res_dirs:
    command += ['-S', d]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    command += ['-A', assets]
command += ['-I', framework, '--extra-packages', ':'.join(p for p in packages if p != package),
            '-J', gen, '-F', apk]
subprocess.run(command, check=True)

config = os.path.join(test_classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
            % (apk, manifest, package))
