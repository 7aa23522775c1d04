#!/usr/bin/env python3
"""Finds the slice of src/main/java that compiles and writes the rest to build/excludes.txt.

  slice.py --all                  start from every file
  slice.py --retry PREFIX ...     start from the current list less the files under these prefixes
                                  (paths relative to src/main/java)

SLICE_MAVEN_ARGS adds arguments to each Maven run (e.g. -Dkotlin.compiler.daemon=false
where several builds share the machine's Kotlin daemon).

Each round runs `mvn -o compile`, adds every file named in a compiler error to the list, and
repeats until the build is green. With each file left out go the files that import or name a class
it declares, or name one in its package: they cannot compile without it, and it saves rounds. Errors
in stubs/ or generated code stop it. The first error of each file left out, or the file it needs, is
written to target/slice-errors.txt; those under the given prefixes are printed.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excludes.txt')
SLICE = os.path.join(ROOT, 'target', 'src-slice') + os.sep
ERROR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)? ?(.*)$')
HEADER = '# Files of src/main/java that do not compile yet (build/slice.py writes this list).\n'


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#')}


def write_list(files):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write(HEADER + ''.join(p + '\n' for p in sorted(files)))


DECL = re.compile(r'^(?:(?:public|private|protected|internal|abstract|final|open|data|sealed|enum|'
                  r'annotation|inline|value|static|strictfp)\s+)*(?:class|interface|enum|object|@interface|'
                  r'typealias|fun\s+interface)\s+([A-Z]\w*)', re.M)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+?)(\.\*)?\s*;?\s*(?:as\s+\w+)?\s*$', re.M)
WORD = re.compile(r'\b[A-Z]\w*')
QUALIFIED = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)+[A-Z]\w*)')
COMMENT = re.compile(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', re.S)


def index():
    """For each source file: its package, the classes it declares, what it imports, its capitalised words."""
    src = os.path.join(ROOT, 'src', 'main', 'java')
    files = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith(('.java', '.kt')):
                path = os.path.join(d, n)
                text = COMMENT.sub(' ', open(path, encoding='utf-8', errors='replace').read())
                m = PACKAGE.search(text)
                files[os.path.relpath(path, src)] = (m.group(1) if m else '', set(DECL.findall(text)),
                                                     IMPORT.findall(text) + [(q, '') for q in set(QUALIFIED.findall(text))],
                                                     set(WORD.findall(text)))
    return files


def users(files, excluded, new):
    """The files that cannot compile once the new ones are out too, each with the file it needs.
    Those already excluded are not walked again."""
    gone = {}
    todo = set(new)
    out = set(excluded) | todo
    needs = {}
    while todo:
        for p in todo:
            pkg, decl, _, _ = files.get(p, ('', set(), [], set()))
            for c in decl:
                gone.setdefault(pkg, {})[c] = p
        todo = set()
        for p, (pkg, decl, imports, words) in files.items():
            if p in out:
                continue
            hit = next((gone[pkg][w] for w in words - decl if w in gone.get(pkg, ())), None)
            for name, star in imports:
                if hit:
                    break
                if star:
                    hit = next((gone[name][w] for w in words if w in gone.get(name, ())), None)
                else:
                    parts = name.split('.')
                    for i in range(1, len(parts)):
                        if parts[i] in gone.get('.'.join(parts[:i]), ()):
                            hit = gone['.'.join(parts[:i])][parts[i]]
                            break
            if hit:
                todo.add(p)
                needs[p] = hit
        out |= todo
    return needs


def main(args):
    prefixes = []
    if args[:1] == ['--all']:
        excluded = set()
    elif args[:1] == ['--retry'] and args[1:]:
        prefixes = args[1:]
        excluded = {p for p in read_list() if not p.startswith(tuple(prefixes))}
    else:
        sys.exit(__doc__)
    reasons = {}
    # The first round links the resources anew; the others reuse them.
    apk = os.path.join(ROOT, 'target', 'app.ap_')
    if os.path.exists(apk):
        os.remove(apk)
    env = dict(os.environ, PREPARE_SOURCES_ONLY='1')
    files = index()
    for p, need in users(files, excluded, excluded).items():
        reasons[p] = '%s: needs %s' % (p, need)
        excluded.add(p)
    for rnd in range(1, 40):
        write_list(excluded)
        run = subprocess.run(['mvn', '-o', '-B', 'compile'] + os.environ.get('SLICE_MAVEN_ARGS', '').split(),
                             cwd=ROOT, env=env,
                             capture_output=True, text=True)
        out = run.stdout + run.stderr
        new, foreign = {}, []
        for line in out.splitlines():
            m = ERROR.match(line)
            if not m:
                continue
            path = m.group(1)
            if path.startswith(SLICE):
                rel = path[len(SLICE):]
                new.setdefault(rel, '%s:%s %s' % (rel, m.group(2), m.group(4)))
            else:
                foreign.append(line)
        print('round %d: %s, %d files out' % (rnd, 'green' if run.returncode == 0 else
                                                  '%d files with errors' % len(new), len(excluded)),
              flush=True)
        if run.returncode == 0:
            break
        if foreign and not new:
            print('\n'.join(foreign[:40]))
            sys.exit('errors outside src/main/java: mend them first')
        if not new:
            print(out[-4000:])
            sys.exit('the build failed with no file to leave out')
        reasons.update(new)
        excluded |= set(new)
        for p, need in users(files, excluded, set(new)).items():
            reasons.setdefault(p, '%s: needs %s' % (p, need))
            excluded.add(p)
    os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
    with open(os.path.join(ROOT, 'target', 'slice-errors.txt'), 'w', encoding='utf-8') as f:
        f.write(''.join(reasons[p] + '\n' for p in sorted(reasons)))
    for p in sorted(reasons):
        if p.startswith(tuple(prefixes)):
            print('out:', reasons[p])


if __name__ == '__main__':
    main(sys.argv[1:])
