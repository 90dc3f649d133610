#!/usr/bin/env python3
"""Links the app's resources with the unpacked AARs' resources through Debian's aapt.

Usage: android_res.py PROJECT_DIR FRAMEWORK_RES_APK
Unpacks the AARs of target/aar-files (their classes into target/classes) and those only the tests
use (target/aar-test-files, into target/test-classes).
Writes target/generated-sources/r (R.java for the app and for every AAR package),
target/resources.ap_ (the linked resources Robolectric loads) and
target/test-classes/com/android/tools/test_config.properties.
Debian's aapt is the one of Android 10: a copy of each AAR's res/ is rewritten under
target/aar-res so that it reads it (newer value tags and framework attributes); the
libraries themselves are not touched.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

root, framework = sys.argv[1], sys.argv[2]
target = os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
out_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
# the project's own packages whose R the code reads
APP_PACKAGES = ['com.aldano.module_main', 'com.aldano.module_base', 'com.aldano.lib_base',
                'com.aldano.lib_tablayout', 'com.aldano.lib_video',
                'com.tencent.qcloud.tuikit.tuichat', 'com.tencent.qcloud.tuikit.timcommon',
                'com.tencent.qcloud.tuikit.tuiconversation']
# framework attributes newer than Android 10, which Debian's framework-res.apk lacks
NEW_ATTRS = ['lStar', 'fontVariationSettings', 'ttcIndex', 'dialogCornerRadius__never']


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def rewrite_values(text):
    # <id name="x"/> (AGP 7+) -> <item type="id" name="x"/> (old aapt)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    # <macro> and <overlayable> are unknown to old aapt
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<overlayable\b.*?</overlayable>', '', text, flags=re.S)
    for a in NEW_ATTRS:
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', text)
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', text)
    # a framework attribute given a format again counts as a second definition
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    # an attribute named twice in one declare-styleable
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def copy_res(src, dst):
    shutil.copytree(src, dst)
    for d, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            t = open(p, encoding='utf-8').read()
            n = rewrite_values(t) if os.path.basename(d).startswith('values') else t
            if not os.path.basename(d).startswith('values'):
                # old aapt reads no reference to an id that a later view declares
                n = n.replace('="@id/', '="@+id/')
            for a in NEW_ATTRS:
                n = re.sub(r'\s+android:%s="[^"]*"' % a, '', n)
            if n != t:
                open(p, 'w', encoding='utf-8').write(n)


# Jetifier's mapping for the support-library classes that served AARs still name (refresh-layout-kernel
# 2.1.0 and its classics header and footer are support-library builds; Android builds jetify them to
# AndroidX, and so does this step)
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to their AndroidX names."""
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out)


def unpack_aars(files_dir, classes_dir, skip=()):
    """Unzips each AAR of files_dir under target/aars/NAME, and its classes into classes_dir."""
    files = os.path.join(target, files_dir)
    classes = os.path.join(target, classes_dir)
    for f in sorted(os.listdir(files)):
        if f in skip:
            continue
        d = os.path.join(aars if classes_dir == 'classes' else os.path.join(target, 'test-aars'), f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in
                                                       (os.listdir(os.path.join(d, 'libs')) if os.path.isdir(os.path.join(d, 'libs')) else [])]:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        base = os.path.basename(n)
                        if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or base == 'R.class' or base.startswith('R$'):
                            continue
                        dest = os.path.join(classes, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        data = z.read(n)
                        with open(dest, 'wb') as out:
                            out.write(jetify(data) if n.endswith('.class') else data)


def main():
    unpack_aars('aar-files', 'classes')
    # the AARs that only the tests use (androidx.test, through Robolectric)
    unpack_aars('aar-test-files', 'test-classes', skip=set(os.listdir(os.path.join(target, 'aar-files'))))
    shutil.rmtree(out_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res_dirs = [], []
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man):
            continue
        pkg = package_of(man)
        if pkg and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            dst = os.path.join(out_res, name)
            copy_res(os.path.join(d, 'res'), dst)
            res_dirs.append((name, dst))
    # a library that builds on another comes first, so that its values win
    order = ['material', 'pictureselector', 'appcompat', 'appcompat-resources', 'core']
    res_dirs.sort(key=lambda x: (order.index(x[0]) if x[0] in order else 1.5, x[0]))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for _, d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in APP_PACKAGES + packages if p != 'com.aldano.nextop']
    cmd += ['-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
            '--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(target, 'no-assets')))
        f.write('android_custom_package=com.aldano.nextop\n')


main()
