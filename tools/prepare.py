#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks the classes of the AAR libraries (target/aar) into target/classes.
2. Copies their res folders into target/res, rewritten so that Debian's aapt 1 (API 29) reads them.
3. Pins aapt to the ids of the hand-written R.java files (public.xml), runs aapt into
   target/resources.ap_, fails when an id differs, and writes each library's R class from its R.txt.
4. Copies the sources that are in the build, with the extension runtime's stand-in of stubs/, into
   target/src (the pom's lists name those left out).
5. Writes the test configuration that Robolectric reads.
Usage: prepare.py "<files left out of the build, relative to src/main/java>"
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_R = {'app.talvadex.android': 'app/talvadex/android/R.java',
         'androidx.coordinatorlayout': 'androidx/coordinatorlayout/R.java',
         'androidx.cardview': 'androidx/cardview/R.java'}
SRC = os.path.join(ROOT, 'src/main/java')
RUNTIME = os.path.join(ROOT, 'stubs/extension-runtime')  # the extension runtime's stand-in


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def aars():
    for d, _, files in os.walk(os.path.join(T, 'aar')):
        for f in sorted(files):
            if f.endswith('.aar'):
                yield os.path.join(d, f)


def unpack_classes():
    stamp = os.path.join(T, 'classes/.aar-unpacked')
    if os.path.exists(stamp):
        return
    for aar in aars():
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for e in jar.namelist():
                            if not e.endswith('/') and (not e.startswith('META-INF/') or e.endswith('.kotlin_module')):
                                jar.extract(e, os.path.join(T, 'classes'))
    write(stamp, '')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def fix_xml(text, path, fw, macros, extra):
    """Rewrites one library XML file into what aapt 1 with framework API 29 accepts."""
    text = re.sub(r'<macro name="[^"]*">.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # android: attributes that API 29 lacks: in styleables, style items and element attributes
    missing = lambda n: n not in fw
    text = re.sub(r'<attr [^>]*name="android:(\w+)"[^>]*/>', lambda m: '' if missing(m.group(1)) else '<attr name="android:%s"/>' % m.group(1), text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: '' if missing(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\s android:(\w+)="[^"]*"', lambda m: '' if missing(m.group(1)) else m.group(0), text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: '?attr/colorControlNormal' if missing(m.group(1)) else m.group(0), text)
    if '/layout' in path:
        text = re.sub(r'"@id/', '"@+id/', text)
    # inline <aapt:attr name="android:drawable"> children become files of their own
    while True:
        m = re.search(r'<aapt:attr name="([\w:]+)">(.*?)</aapt:attr>', text, flags=re.S)
        if not m:
            break
        name = '%s_aapt_%d' % (os.path.splitext(os.path.basename(path))[0], len(extra))
        body = re.sub(r'^<([\w-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"'
                      r' xmlns:app="http://schemas.android.com/apk/res-auto"', m.group(2).strip(), count=1)
        extra.append((name, body + '\n'))
        tag_end = text.rfind('>', 0, m.start())
        text = text[:tag_end] + ' %s="@drawable/%s"' % (m.group(1), name) + text[tag_end:m.start()] + text[m.end():]
    return text


def library_res(fw):
    """Copies each AAR's res folder to target/res/<n>, rewritten; returns [(package, res dir, R.txt)]."""
    out, macros, sources = [], {}, []
    for i, aar in enumerate(aars()):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            files = {n: z.read(n) for n in res}
        for n, b in files.items():
            if n.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]*)">(.*?)</macro>', b.decode(), flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
        sources.append((pkg, files, rtxt, i))
    for pkg, files, rtxt, i in sources:
        d = os.path.join(T, 'res', str(i))
        for n, b in files.items():
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            p = os.path.join(d, n[4:])
            os.makedirs(os.path.dirname(p), exist_ok=True)
            if n.endswith('.xml'):
                extra = []
                text = fix_xml(b.decode('utf-8'), n, fw, macros, extra)
                write(p, text)
                for name, body in extra:
                    write(os.path.join(d, 'drawable', name + '.xml'), body)
            else:
                with open(p, 'wb') as f:
                    f.write(b)
        if files:
            out.append((pkg, d, rtxt))
        elif rtxt:
            out.append((pkg, None, rtxt))
    return out


def parse_r(text):
    """{(type, name): value} of an R.java; int values as int, arrays as tuples."""
    r, kind = {}, None
    for m in re.finditer(r'class (\w+)\s*\{|int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[-\w]+)', text):
        if m.group(1):
            kind = m.group(1)
            continue
        v = m.group(4)
        val = tuple(int(x, 0) for x in re.findall(r'-?\w+', v)) if v.startswith('{') else int(v, 0)
        r[(kind, m.group(3))] = val
    return r


VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'enum': 'id', 'flag': 'id',
              **{t: t for t in ('string', 'color', 'dimen', 'bool', 'integer', 'fraction', 'style', 'attr',
                                'plurals', 'drawable', 'array')}}


def declared(res_dirs):
    """{(type, name as R names it): name} of every resource that the given res dirs declare."""
    found = {}
    for d in res_dirs:
        for folder in os.listdir(d):
            t = folder.split('-')[0]
            for f in os.listdir(os.path.join(d, folder)):
                p = os.path.join(d, folder, f)
                if t != 'values':
                    found[(t, f.split('.')[0])] = f.split('.')[0]
                if f.endswith('.xml'):
                    text = read(p)
                    for m in re.finditer(r'@\+id/([\w.]+)', text):
                        found[('id', m.group(1))] = m.group(1)
                    if t == 'values':
                        for m in re.finditer(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                            tag, attrs = m.group(1), dict(re.findall(r'([\w:]+)="([^"]*)"', m.group(2)))
                            name, typ = attrs.get('name', 'android:'), attrs.get('type')
                            typ = typ if tag == 'item' else VALUE_TAGS.get(tag)
                            if typ and not name.startswith('android:'):
                                found[(typ, name.replace('.', '_'))] = name
    return found


def generate_resources():
    fw = framework_attrs()
    libs = library_res(fw)
    app_res = os.path.join(ROOT, 'src/main/res')
    lib_dirs = [d for _, d, _ in libs if d]
    exists = declared([app_res] + lib_dirs)
    own = {pkg: parse_r(read(os.path.join(SRC, p))) for pkg, p in OWN_R.items()}
    pins = {}
    for r in own.values():
        for (t, n), v in r.items():
            if t != 'styleable' and (t, n) in exists:
                pins[(t, n)] = v
    # aapt 1 fails ("First type is not attr!") when a type without a public id takes the place
    # first (id 1) or before attr, so every type gets one pinned entry: at its type id in the app's R, or
    # after its last type for types that it lacks.
    type_ids = {t: v >> 16 & 0xff for r in own.values() for (t, _), v in r.items() if t != 'styleable'}
    used = {v for r in own.values() for (t, _), v in r.items() if t != 'styleable'}
    next_type = max(type_ids.values()) + 1
    for t in sorted({t for t, _ in exists}):
        if any(k[0] == t for k in pins):
            continue
        if t not in type_ids or type_ids[t] == 1 and t != 'attr':
            type_ids[t], next_type = next_type, next_type + 1
        entry = 0x7f000000 | type_ids[t] << 16
        while entry in used:
            entry += 1
        pins[(t, min(n for k, n in exists if k == t))] = entry
    pub = os.path.join(T, 'public-res')
    shutil.rmtree(pub, ignore_errors=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (t, n), v in sorted(pins.items()):
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, exists.get((t, n), n), v))
        if t == 'id':
            lines.append('  <item type="id" name="%s"/>' % n)
    write(os.path.join(pub, 'values/public.xml'), '\n'.join(lines + ['</resources>', '']))
    gen = os.path.join(T, 'r-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', app_res, '-S', pub]
    for d in lib_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '--min-sdk-version', '24', '--target-sdk-version', '35',
            '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('aapt failed:\n' + p.stderr[-6000:])
    table = parse_r(read(os.path.join(gen, 'app/talvadex/android/R.java')))
    # The hand-written R classes are the app's: every id they share with aapt's table must agree,
    # and every resource of src/main/res must stand in the app's R.java.
    errors = []
    for pkg, r in own.items():
        for k, v in r.items():
            if k in table and table[k] != v:
                errors.append('%s R.%s.%s: R.java has %s, aapt gave %s' % (pkg, k[0], k[1], v, table[k]))
    for k in declared([app_res]):
        if k not in own['app.talvadex.android']:
            errors.append('R.%s.%s is missing in app/talvadex/android/R.java' % k)
    if errors:
        sys.exit('R ids differ:\n' + '\n'.join(errors))
    # Library R classes: their R.txt symbols with the values of aapt's table.
    done = set(OWN_R)
    for pkg, _, rtxt in libs:
        if pkg in done or not rtxt.strip():
            continue
        done.add(pkg)
        write(os.path.join(T, 'src', pkg.replace('.', '/'), 'R.java'), library_r(pkg, rtxt, table))


def library_r(pkg, rtxt, table):
    kinds = {}
    for line in rtxt.splitlines():
        m = re.match(r'int(\[\])? (\w+) (\w+) (.*)', line)
        if not m:
            continue
        arr, t, n, v = m.groups()
        val = table.get((t, n))
        if val is None:
            val = tuple(int(x, 0) for x in re.findall(r'\w+', v)) if arr else int(v, 0)
        if arr:
            decl = 'public static final int[] %s = { %s };' % (n, ', '.join('0x%x' % x for x in val))
        else:
            decl = 'public static final int %s = 0x%x;' % (n, val)
        kinds.setdefault(t, []).append(decl)
    body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join('    %s\n' % d for d in ds))
                   for t, ds in sorted(kinds.items()))
    return 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, body)


def copy_sources(left_out):
    dst = os.path.join(T, 'src')
    for d, _, files in [w for src in (SRC, RUNTIME) for w in os.walk(src)]:
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC if d.startswith(SRC) else RUNTIME)
            target = os.path.join(dst, rel)
            if os.path.exists(target):
                os.remove(target)
            if rel in left_out:
                continue
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.link(os.path.join(d, f), target)


def main():
    left_out = set(' '.join(sys.argv[1:]).split())
    shutil.rmtree(os.path.join(T, 'src'), ignore_errors=True)
    unpack_classes()
    generate_resources()
    copy_sources(left_out)
    write(os.path.join(T, 'test-classes/com/android/tools/test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=app.talvadex.android\n'
          % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_')))


if __name__ == '__main__':
    main()
