#!/usr/bin/env python3
"""Writes R.java for each AAR package with the names of the AAR's own R.txt and the values of the
app's linked symbol table, as Android's Gradle plugin does for library modules.

Usage: library_r.py APP_R_TXT OUT_DIR AAR_DIR PACKAGE...  (packages whose R.java exists are kept)
"""
import os, re, sys

app_txt, out_dir, aar_dir, packages = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4:])


def read(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


app = read(app_txt)
for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    manifest, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.isfile(manifest) and os.path.isfile(rtxt)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not m or m.group(1) not in packages:
        continue
    pkg = m.group(1)
    path = os.path.join(out_dir, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        continue
    by_type = {}
    for key, (kind, value) in read(rtxt).items():
        kind, value = app.get(key, (kind, value))
        by_type.setdefault(key[0], []).append((key[1], kind, value))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('/* Written by build/library_r.py from %s/R.txt. */\npackage %s;\n\npublic final class R {\n'
                % (name, pkg))
        for rtype in sorted(by_type):
            f.write('  public static final class %s {\n' % rtype)
            for field, kind, value in sorted(by_type[rtype]):
                f.write('    public static %s %s = %s;\n'
                        % (kind, field, value if kind == 'int' else 'new int[]' + value))
            f.write('  }\n')
        f.write('}\n')
