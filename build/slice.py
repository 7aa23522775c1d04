#!/usr/bin/env python3
"""Finds the slice of src/main/java that compiles and writes the rest to build/excludes.txt.

  slice.py --all                  start from every file
  slice.py --retry PREFIX ...     start from the current list less the files under these prefixes
                                  (paths relative to src/main/java)

SLICE_MAVEN_ARGS adds arguments to each Maven run (e.g. -Dkotlin.compiler.daemon=false
where several builds share the machine's Kotlin daemon).

Each round runs `mvn -o compile`, adds every file named in a compiler error to the list, and
repeats until the build is green. Errors in stubs/ or generated code stop it. The first error of each
file left out is written to target/slice-errors.txt; those under the given prefixes are printed.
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
    os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
    with open(os.path.join(ROOT, 'target', 'slice-errors.txt'), 'w', encoding='utf-8') as f:
        f.write(''.join(reasons[p] + '\n' for p in sorted(reasons)))
    for p in sorted(reasons):
        if p.startswith(tuple(prefixes)):
            print('out:', reasons[p])


if __name__ == '__main__':
    main(sys.argv[1:])
