#!/usr/bin/env python3
"""Android build step, run by Maven (exec-maven-plugin, phase generate-sources).

Inputs : target/aars/{compile,test}/*.aar   (copied there by maven-dependency-plugin:copy-dependencies)
         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
Outputs: target/classes/**       classes of every non-test AAR (classes.jar + libs/*.jar)
         target/test-classes/**  classes of every test-scope AAR
         target/android/gen/**/R.java   R for the app package (all symbols) and for every AAR package
                                        with a non-empty R.txt (its symbols), all with the final ids
         target/android/resources.ap_   resource APK (resources.arsc + binary manifest + res/) for Robolectric
         target/test-classes/com/android/tools/test_config.properties   tells Robolectric where those are

Resources are compiled with Debian's aapt2 (package 'aapt') against Debian's framework-res.apk
(package 'android-framework-res', API 29). AndroidX declares a few framework attributes newer than
API 29 (core >= 1.7: <attr name="android:lStar"/> in styleable ColorStateListItem). Those are removed
before linking and put back into the generated R.styleable arrays with their real ids, read from
Robolectric's android-all jar (android.R$attr), so library code that reads them still works.
Also: expands <macro> resources and drops res/*-vNN folders with NN > 29 (see filter_res), and merges
library <activity> entries into the manifest (see merge_manifest).
Also (this project): mirrors src/main/java, less the files named in pending.txt, into target/active-src (the
build's source root; with -Dbuild.all=true nothing is left out), writes the R classes of the project's other
packages (R_PACKAGES: one id space, as in a merged app) and BuildConfig for them.
Needs: python3, aapt2 (Debian package 'aapt'), framework-res.apk ('android-framework-res'), javap (JDK).
Warm runs reuse target/android/aar/*; after changing AAR versions run 'mvn clean' (stale classes).
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
ANDROID_ALL = sys.argv[2] if len(sys.argv) > 2 else None
T = os.path.join(BASE, 'target')
OUT = os.path.join(T, 'android')
AAPT2 = os.environ.get('AAPT2') or shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
FRAMEWORK_API = int(os.environ.get('FRAMEWORK_API', '29'))  # Debian's android-framework-res is Android 10
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd)[:2000] + '\n' + r.stdout + r.stderr)
        sys.exit(f'android-prepare: {os.path.basename(cmd[0])} failed')
    return r.stdout


def stamp_ok(stamp, src):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)


def touch(p):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').close()


# ---------- framework attributes known to framework-res.apk ----------
def framework_attrs():
    cache = os.path.join(OUT, 'framework-attrs.txt')
    if not stamp_ok(cache, FRAMEWORK):
        dump = run([AAPT2, 'dump', 'resources', FRAMEWORK])
        names = sorted(set(re.findall(r'resource 0x01[0-9a-f]+ attr/(\w+)', dump)))
        os.makedirs(OUT, exist_ok=True)
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


def android_attr_ids(names):
    """Real ids of newer framework attrs, from android-all's android.R$attr (javap -constants)."""
    if not names:
        return {}
    if not ANDROID_ALL or not os.path.isfile(ANDROID_ALL):
        sys.exit('android-prepare: need the android-all jar path (2nd argument) to resolve ' + ', '.join(names))
    out = run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'])
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    missing = [n for n in names if n not in ids]
    if missing:
        sys.exit('android-prepare: android-all has no android.R.attr.' + ', '.join(missing))
    return {n: ids[n] & 0xffffffff for n in names}


# ---------- AARs ----------
def explode_aars(known):
    libs = []  # (name, compiled res zip or None, package, {styleable: [removed android attrs]})
    for scope in sorted(os.listdir(os.path.join(T, 'aars'))) if os.path.isdir(os.path.join(T, 'aars')) else []:
        d = os.path.join(T, 'aars', scope)  # compile/runtime/provided -> target/classes, test -> target/test-classes
        classes_dir = 'test-classes' if scope == 'test' else 'classes'
        for f in sorted(os.listdir(d)):
            if not f.endswith('.aar'):
                continue
            aar, name = os.path.join(d, f), f[:-4]
            dest = os.path.join(OUT, 'aar', name)
            stamp = os.path.join(dest, '.stamp')
            if not stamp_ok(stamp, aar):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                with zipfile.ZipFile(aar) as z:
                    for e in z.namelist():
                        if e.startswith('res/') or e in ('AndroidManifest.xml', 'R.txt'):
                            z.extract(e, dest)
                        elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                            with z.open(e) as jf, zipfile.ZipFile(jf) as jz:
                                for c in jz.namelist():
                                    # all classes go to the output dir; jar metadata is skipped
                                    if c.endswith('/') or c.startswith('META-INF/MANIFEST') or c == 'module-info.class':
                                        continue
                                    jz.extract(c, os.path.join(T, classes_dir))
                res = os.path.join(dest, 'res')
                removed = {}
                if os.path.isdir(res) and os.listdir(res):
                    removed = filter_res(res, known)
                    run([AAPT2, 'compile', '--dir', res, '-o', os.path.join(dest, 'res.flat.zip')])
                open(os.path.join(dest, 'removed.txt'), 'w').write(repr(removed))
                touch(stamp)
            m = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read())
            flat = os.path.join(dest, 'res.flat.zip')
            removed = eval(open(os.path.join(dest, 'removed.txt')).read())
            libs.append((name, flat if os.path.exists(flat) else None, m.group(1), removed))
    return libs


def expand_macros(res):
    """<macro> resources (AAPT2 7.x+, used by Material Components) are unknown to Debian's aapt2 2.19:
    drop the definitions and substitute every @macro/name by its value (macros are library-private)."""
    macros, files = {}, []
    for dirpath, _, fns in os.walk(res):
        files += [os.path.join(dirpath, f) for f in fns if f.endswith('.xml')]
    for p in files:
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            s = open(p, encoding='utf-8').read()
            if '<macro' in s:
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', s))
                open(p, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', s))
    if macros:
        for p in files:
            s = open(p, encoding='utf-8').read()
            if '@macro/' in s:
                for _ in range(5):  # macros may refer to macros
                    s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), s)
                open(p, 'w', encoding='utf-8').write(s)
    return len(macros)


def filter_res(res, known):
    """Drop android:X attributes unknown to framework-res; return {styleable: [X, ...]} removed from styleables."""
    expand_macros(res)
    # resources for API levels above framework-res.apk's (29) may reference framework resources it lacks
    # (e.g. Material Components' values-v31 -> @android:color/system_neutral1_500): drop those folders.
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(res, d))
    removed = {}
    for dirpath, _, files in os.walk(res):
        for fn in files:
            if not fn.endswith('.xml'):
                continue
            p = os.path.join(dirpath, fn)
            s = open(p, encoding='utf-8').read()
            if 'android:' not in s:
                continue
            new = s
            # <declare-styleable name="S"> ... <attr name="android:X"/> ...
            def styleable(m):
                body = m.group(2)
                for x in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
                    if x not in known:
                        removed.setdefault(m.group(1), []).append(x)
                        body = re.sub(r'\s*<attr name="android:%s"\s*/>' % x, '', body)
                return m.group(0).replace(m.group(2), body)
            new = re.sub(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', styleable, new, flags=re.S)
            # <item name="android:X">..</item> in styles, and android:X="..." in layouts/drawables/colors
            new = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                         lambda m: m.group(0) if m.group(1) in known else '', new)
            new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', new)
            if new != s:
                open(p, 'w', encoding='utf-8').write(new)
    return removed


def read_rtxt(path):
    """R.txt -> list of [rtype, name, jtype, value] (order kept: a styleable's index entries follow its array)."""
    rows = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append([parts[1], parts[2], parts[0], parts[3].strip()])
    return rows


def patch_styleables(rows, removed, ids):
    """Put removed framework attrs back into styleable arrays (sorted by id, as aapt does) and re-number indexes."""
    i = 0
    while i < len(rows):
        rtype, name, jtype, value = rows[i]
        if rtype == 'styleable' and jtype == 'int[]' and name in removed:
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
            new = sorted(set(old) | {ids[a] for a in removed[name]})
            rows[i][3] = '{ ' + ', '.join('0x%08x' % v for v in new) + ' }'
            j = i + 1
            while j < len(rows) and rows[j][0] == 'styleable' and rows[j][2] == 'int':
                rows[j][3] = str(new.index(old[int(rows[j][3])]))
                j += 1
            have = {r[1] for r in rows[i + 1:j]}
            add = [['styleable', f'{name}_android_{a}', 'int', str(new.index(ids[a]))]
                   for a in removed[name] if f'{name}_android_{a}' not in have]
            rows[j:j] = add
            i = j + len(add)
        else:
            i += 1


def write_r(gen, pkg, rows):
    by_type = {}
    for rtype, name, jtype, value in rows:
        by_type.setdefault(rtype, []).append(f'    public static final {jtype} {name} = {value};')
    body = ''.join(f'  public static final class {t} {{\n    private {t}() {{}}\n' + '\n'.join(f) + '\n  }\n'
                   for t, f in by_type.items())
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write(
        f'/* Generated by tools/android-prepare.py from aapt2 R.txt. */\npackage {pkg};\n\n'
        f'public final class R {{\n  private R() {{}}\n{body}}}\n')


def merge_manifest(libs, app_pkg, out):
    """Minimal manifest merge: the app's manifest plus every <activity> that an AAR declares (e.g.
    ui-test-manifest's androidx.activity.ComponentActivity, needed by createComposeRule()).
    Providers/receivers (androidx.startup's InitializationProvider with meta-data from several AARs)
    need the real merger's rules and are left out: nothing is auto-initialized under Robolectric."""
    import xml.etree.ElementTree as ET
    A = '{http://schemas.android.com/apk/res/android}'
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    text = open(MANIFEST, encoding='utf-8').read()
    have = set(re.findall(r'android:name="([^"]+)"', text))
    have |= {app_pkg + n for n in have if n.startswith('.')}
    added = []
    for name, _, pkg, _ in libs:
        root = ET.parse(os.path.join(OUT, 'aar', name, 'AndroidManifest.xml')).getroot()
        for act in root.findall('application/activity'):
            n = act.get(A + 'name')
            n = pkg + n if n.startswith('.') else n
            if n in have:
                continue
            act.set(A + 'name', n)
            have.add(n)
            added.append(ET.tostring(act, encoding='unicode').replace('${applicationId}', app_pkg))
    if added:
        text = text.replace('</application>', '\n'.join(added) + '\n    </application>', 1)
    open(out, 'w', encoding='utf-8').write(text)


R_PACKAGES = ['com.ralmeno.infinity.module', 'com.ralmeno.infinity.base']


def sync_sources(build_all):
    """target/active-src = src/main/java less pending.txt (first-commit files not yet in the build)."""
    src, dst = os.path.join(BASE, 'src/main/java'), os.path.join(T, 'active-src')
    pending = set()
    if not build_all and os.path.isfile(os.path.join(BASE, 'pending.txt')):
        pending = {l.strip() for l in open(os.path.join(BASE, 'pending.txt')) if l.strip() and not l.startswith('#')}
    want = set()
    for dirpath, _, fns in os.walk(src):
        for f in fns:
            rel = os.path.relpath(os.path.join(dirpath, f), BASE)
            if rel not in pending:
                want.add(os.path.relpath(os.path.join(dirpath, f), src))
    for dirpath, _, fns in os.walk(dst):
        for f in fns:
            p = os.path.join(dirpath, f)
            if os.path.relpath(p, dst) not in want:
                os.remove(p)
    for rel in want:
        a, b = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(b) or os.path.getmtime(b) < os.path.getmtime(a) or os.path.getsize(a) != os.path.getsize(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)
    print(f'android-prepare: {len(want)} sources in the build, {len(pending)} pending')


def main():
    sync_sources(len(sys.argv) > 3 and sys.argv[3] == 'true')
    known = framework_attrs()
    libs = explode_aars(known)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)

    flat = os.path.join(OUT, 'flat')
    os.makedirs(flat, exist_ok=True)
    removed, overlays = {}, []
    for name, z, _, rem in libs:
        for k, v in rem.items():
            removed.setdefault(k, [])
            removed[k] += [a for a in v if a not in removed[k]]
        if z:
            overlays += ['-R', z]
    app_flat = os.path.join(flat, 'app.zip')
    if os.path.isdir(APP_RES):
        run([AAPT2, 'compile', '--dir', APP_RES, '-o', app_flat])
        overlays += ['-R', app_flat]  # last overlay wins: the app overrides library resources

    manifest = os.path.join(OUT, 'AndroidManifest.xml')
    merge_manifest(libs, app_pkg, manifest)
    apk = os.path.join(OUT, 'resources.ap_')
    rtxt = os.path.join(OUT, 'R.txt')
    assets = os.path.join(BASE, 'src/main/assets')
    run([AAPT2, 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
         '--output-text-symbols', rtxt] + (['-A', assets] if os.path.isdir(assets) else []) + overlays)

    # R classes: the app's with every symbol; each library's with the symbols its own R.txt lists
    # (what AGP does), all with the final ids.
    rows = read_rtxt(rtxt)
    if removed:
        patch_styleables(rows, removed, android_attr_ids(sorted({a for v in removed.values() for a in v})))
        print('android-prepare: re-added newer framework attrs to R.styleable:',
              ', '.join(f'{k}_android_{a}' for k, v in sorted(removed.items()) for a in v))
    final = {(r[0], r[1]): r for r in rows}
    gen = os.path.join(OUT, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    write_r(gen, app_pkg, rows)
    for pkg in R_PACKAGES:
        write_r(gen, pkg, rows)
    for pkg in [app_pkg] + R_PACKAGES:
        open(os.path.join(gen, *pkg.split('.'), 'BuildConfig.java'), 'w').write(
            f'/* Generated by tools/android-prepare.py. */\npackage {pkg};\n\n'
            f'public final class BuildConfig {{\n  public static final boolean DEBUG = true;\n'
            f'  public static final String APPLICATION_ID = "{app_pkg}";\n}}\n')
    wanted = {}  # package -> symbols (two AARs may share a package)
    for name, _, pkg, _ in libs:
        lib_rtxt = os.path.join(OUT, 'aar', name, 'R.txt')
        if pkg == app_pkg or not os.path.isfile(lib_rtxt) or os.path.getsize(lib_rtxt) == 0:
            continue
        syms = wanted.setdefault(pkg, {})
        for r in read_rtxt(lib_rtxt):
            syms[(r[0], r[1])] = None
        lost = [k for k in syms if k not in final]
        if lost:  # e.g. symbols of an older dependency the AAR was built against, or of dropped -v31 folders
            print(f'android-prepare: note: {name}: {len(lost)} R.txt symbols absent from the app, e.g. {lost[:3]}')
    for pkg, syms in wanted.items():
        write_r(gen, pkg, [final[k] for k in syms if k in final])
    packages = 1 + len(wanted)

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write(
        f'android_merged_manifest={manifest}\n'
        f'android_resource_apk={apk}\n'
        f'android_custom_package={app_pkg}\n')
    print(f'android-prepare: {len(libs)} AARs, R classes for {packages} packages, {apk}')


if __name__ == '__main__':
    main()
