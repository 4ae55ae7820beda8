#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips every AAR that maven-dependency-plugin copied to target/aars and merges their classes.jar and
   libs/*.jar into target/aar-classes.jar (the "aars" profile puts that jar on the class path).
2. Copies each library's res/ to target/lib-res/<aar>, less what framework-res (API 29) can't link:
   folders qualified above v29, material's <macro>s (expanded), core's android:lStar attr.
3. Copies src/main/res to target/app-res with an ids file declaring every R.id of the committed R.java.
4. Compiles all of it with Debian's aapt2 and links it (+ src/main/assets) into target/resources.ap_ with
   --stable-ids made from R.java, so the app's resources get exactly the ids that R.java holds (checked
   afterwards); writes one R class per library package into target/generated-sources/r with the ids of
   the final table. aapt2's own R for the app is discarded: the committed R.java is the app's R.
   (Debian's aapt v1 can't be used: it requires the attr type to come first, and R.java gives anim 0x7f01.)
5. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.cydevex.islamic.qibladirection'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.environ.get('APP_RES', os.path.join(BASE, 'src/main/res'))
ASSETS = os.path.join(BASE, 'src/main/assets')
R_JAVA = os.path.join(BASE, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MAX_API = 29  # framework-res.apk's level: resources qualified above it may use attrs it lacks
AAPT2 = os.environ.get('AAPT2', '/usr/lib/android-sdk/build-tools/debian/aapt2')


def explode_aars():
    aars = os.path.join(TARGET, 'aars')
    out = os.path.join(TARGET, 'aar-exploded')
    shutil.rmtree(out, ignore_errors=True)
    libs = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        d = os.path.join(out, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(d)
        libs.append(d)
    return libs


def merge_classes(libs):
    jar = os.path.join(TARGET, 'aar-classes.jar')
    seen = set()
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for d in libs:
            jars = [os.path.join(d, 'classes.jar')]
            libdir = os.path.join(d, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as z:
                    for info in z.infolist():
                        n = info.filename
                        if n in seen or n.endswith('/') or n.startswith('META-INF/') and (
                                n.endswith('.SF') or n.endswith('.RSA') or n.endswith('.DSA') or n == 'META-INF/MANIFEST.MF'):
                            continue
                        seen.add(n)
                        out.writestr(info, z.read(n))
    os.replace(jar + '.tmp', jar)


def lib_package(d):
    with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def expand_macros(res_dir):
    """material 1.9 defines <macro name="m3_x">@color/y</macro>: this aapt2 knows no macros."""
    macros = {}
    xml_files = []
    for root, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                xml_files.append(p)
                with open(p, encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return

    def resolve(v, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', v)
        return resolve(macros[m.group(1)], depth + 1) if m and m.group(1) in macros and depth < 10 else v

    for p in xml_files:
        with open(p, encoding='utf-8') as fh:
            text = fh.read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve('@macro/' + m.group(1)), new)
        if new != text:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(new)


def rewrite_lib_res(src, dst, package):
    shutil.copytree(src, dst)
    for name in os.listdir(dst):
        api = re.search(r'-v(\d+)(?:-|$)', name)
        if api and int(api.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(dst, name))
    expand_macros(dst)
    if package == 'androidx.core':
        # android:lStar is newer than framework-res's API level.
        for root, _, files in os.walk(dst):
            if os.path.basename(root).startswith('values'):
                for f in files:
                    p = os.path.join(root, f)
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                    if new != text:
                        with open(p, 'w', encoding='utf-8') as fh:
                            fh.write(new)


def parse_r_java():
    """{type: {name: id}} of the committed R.java (styleable arrays left out)."""
    with open(R_JAVA, encoding='utf-8') as f:
        text = f.read()
    result = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        kind = m.group(1)
        if kind == 'styleable':
            continue
        result[kind] = {n: int(v) for n, v in re.findall(r'public static int (\w+) = (\d+);', m.group(2))}
    return result


def app_res(r_ids):
    """Copies src/main/res and declares every R.id, so each id in R.java is a real resource."""
    dst = os.path.join(TARGET, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(APP_RES, dst)
    values = os.path.join(dst, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'zz_generated_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(r_ids.get('id', {})):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')
    return dst


def stable_ids(r_ids, app, libs):
    """aapt2's --stable-ids file. It pins every R.java id (styles under the dotted names that res/
    defines) and gives every library resource a fixed id too: this aapt2 keeps a stable type id only
    when no type without stable ids took that slot first, so nothing is left to its own numbering."""
    style_names = {}
    for folder in os.listdir(app):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(app, folder)):
                with open(os.path.join(app, folder, f), encoding='utf-8') as fh:
                    for n in re.findall(r'<style\s+name="([^"]+)"', fh.read()):
                        style_names[n.replace('.', '_')] = n
    for d in libs:
        for root, _, files in os.walk(os.path.join(d, 'res')):
            if os.path.basename(root).startswith('values'):
                for f in files:
                    with open(os.path.join(root, f), encoding='utf-8') as fh:
                        for n in re.findall(r'<style\s+name="([^"]+)"', fh.read()):
                            style_names[n.replace('.', '_')] = n
    lib_symbols = set()
    for d in libs:
        r_txt = os.path.join(d, 'R.txt')
        if os.path.exists(r_txt):
            lib_symbols.update((k, n) for t, k, n, _ in parse_r_txt(r_txt) if t == 'int' and k != 'styleable')
    ids = {kind: dict(entries) for kind, entries in r_ids.items()}
    type_ids = {kind: next(iter(entries.values())) >> 16 & 0xff for kind, entries in r_ids.items() if entries}
    free_types = (i for i in range(1, 0xff) if i not in type_ids.values())
    for kind, name in sorted(lib_symbols):
        if name in ids.get(kind, {}):
            continue
        if kind not in type_ids:
            type_ids[kind] = next(free_types)
        entries = ids.setdefault(kind, {})
        used = {v & 0xffff for v in entries.values()}
        index = next(i for i in range(len(used) + 1) if i not in used)
        entries[name] = 0x7f000000 | type_ids[kind] << 16 | index
    path = os.path.join(TARGET, 'stable-ids.txt')
    with open(path, 'w', encoding='utf-8') as f:
        for kind, entries in sorted(ids.items()):
            for name, value in sorted(entries.items(), key=lambda e: e[1]):
                real = style_names.get(name, name) if kind == 'style' else name
                f.write('%s:%s/%s = 0x%08x\n' % (PACKAGE, kind, real, value))
    return path


def parse_r_txt(path):
    """Lines like 'int color black 0x7f06001d' and 'int[] styleable X { 0x.., 0x.. }'."""
    symbols = []
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                symbols.append(tuple(parts))
    return symbols


def write_lib_r(libs, final_symbols):
    out = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(out, ignore_errors=True)
    final = {(t, k, n): v for t, k, n, v in final_symbols}
    per_package = {}
    for d in libs:
        r_txt = os.path.join(d, 'R.txt')
        if not os.path.exists(r_txt) or not os.path.exists(os.path.join(d, 'AndroidManifest.xml')):
            continue
        pkg = lib_package(d)
        if pkg == PACKAGE:
            continue
        per_package.setdefault(pkg, set()).update((t, k, n) for t, k, n, _ in parse_r_txt(r_txt))
    for pkg, symbols in per_package.items():
        by_kind = {}
        for t, k, n in symbols:
            value = final.get((t, k, n))
            if value is None:
                value = '{ }' if t == 'int[]' else '0'
            if pkg == 'androidx.core' and n == 'ColorStateListItem_android_lStar':
                value = final.get(('int', 'styleable', 'ColorStateListItem_lStar'), value)
            by_kind.setdefault(k, []).append((t, n, value))
        lines = ['package %s;' % pkg, '', '/** Generated by tools/android-res.py from the final resource table. */',
                 'public final class R {']
        for kind in sorted(by_kind):
            lines.append('  public static final class %s {' % kind)
            for t, n, value in sorted(by_kind[kind], key=lambda e: e[1]):
                if t == 'int[]':
                    lines.append('    public static int[] %s = new int[] %s;' % (n, value))
                else:
                    lines.append('    public static int %s = %s;' % (n, value))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(out, pkg.replace('.', '/'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


def check_app_ids(r_ids, final_symbols):
    """Every app resource that res/ defines must have the id that the committed R.java gives it."""
    final = {(k, n): int(v, 16) for t, k, n, v in final_symbols if t == 'int'}
    wrong = ['%s/%s: R.java 0x%08x, aapt 0x%08x' % (k, n, v, final[(k, n)])
             for k, entries in r_ids.items() for n, v in entries.items()
             if (k, n) in final and final[(k, n)] != v]
    if wrong:
        sys.exit('aapt gave other ids than R.java:\n  ' + '\n  '.join(wrong[:20]))


def compile_res(res_dir, out):
    result = subprocess.run([AAPT2, 'compile', '--dir', res_dir, '-o', out], capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt2 compile failed for ' + res_dir)
    return out


def main():
    libs = explode_aars()
    merge_classes(libs)
    r_ids = parse_r_java()
    compiled = os.path.join(TARGET, 'compiled-res')
    shutil.rmtree(compiled, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'lib-res'), ignore_errors=True)
    os.makedirs(compiled)
    overlays = []
    for d in libs:
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(TARGET, 'lib-res', os.path.basename(d))
            rewrite_lib_res(res, dst, lib_package(d))
            overlays.append(compile_res(dst, os.path.join(compiled, os.path.basename(d) + '.zip')))
    app = app_res(r_ids)
    overlays.append(compile_res(app, os.path.join(compiled, 'app.zip')))
    gen = os.path.join(TARGET, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = [AAPT2, 'link', '--auto-add-overlay', '--no-version-vectors', '--manifest', MANIFEST,
           '-I', FRAMEWORK, '--stable-ids', stable_ids(r_ids, app, libs), '--java', gen,
           '--output-text-symbols', os.path.join(gen, 'R.txt'), '-o', os.path.join(TARGET, 'resources.ap_')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for o in overlays:
        cmd += ['-R', o]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt2 link failed')
    final_symbols = parse_r_txt(os.path.join(gen, 'R.txt'))
    check_app_ids(r_ids, final_symbols)
    write_lib_r(libs, final_symbols)
    props = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            MANIFEST, os.path.join(TARGET, 'resources.ap_'), PACKAGE))


if __name__ == '__main__':
    main()
