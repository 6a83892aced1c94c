#!/usr/bin/env python3
"""Android build step run by Maven (exec-maven-plugin, initialize phase).

Maven has no Android plugin here, so this step does what the Android build would:
  1. unpacks each AAR that copy-dependencies put in target/aars, and its classes.jar into
     target/classes, where the compilers and the tests find them;
  2. rewrites the libraries' resources into a form Debian's aapt (v1) reads;
  3. runs aapt for src/main/AndroidManifest.xml and src/main/res with every library's resources,
     writing R.java for the app and each library package and the resource APK Robolectric loads;
  4. writes Robolectric's test_config.properties pointing at that manifest and APK.
Usage: android.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.nornenix.fontskeyboard.emojikeyboard'


def unzip_classes(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                continue
            dest = os.path.join(classes, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(name))


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            lines.append(line)
        return '\n'.join(lines)

    # A declare-styleable's attrs end with "/>" or with "</attr>" after enum/flag children.
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_res(src, dest):
    """Copies one library's res folder, rewritten for aapt v1."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(5):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('values'):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, 'classes')
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(out, 'aar'))
            for jar in glob.glob(os.path.join(out, 'aar', 'classes.jar')) + glob.glob(os.path.join(out, 'aar', 'libs', '*.jar')):
                unzip_classes(jar, classes)
            if os.path.isdir(os.path.join(out, 'aar', 'res')):
                fix_res(os.path.join(out, 'aar', 'res'), os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        if os.path.isdir(os.path.join(out, 'res')):
            manifest = open(os.path.join(out, 'aar', 'AndroidManifest.xml'), encoding='utf-8').read()
            res_dirs.append(os.path.join(out, 'res'))
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(project, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(project, 'src/main/assets')):
        cmd += ['-A', os.path.join(project, 'src/main/assets')]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)

    # androidx.core reads ColorStateListItem_android_lStar, whose attr aapt v1 cannot hold.
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static ' + (m.group(1) or '')
                                + 'int ColorStateListItem_android_lStar = ' + m.group(2) + ';')
            open(r, 'w', encoding='utf-8').write(text)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(os.path.join(project, 'src/main/AndroidManifest.xml')),
                   os.path.abspath(apk), APP_PACKAGE))


if __name__ == '__main__':
    main()
