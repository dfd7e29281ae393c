#!/usr/bin/env python3
"""Compile errors by first-commit file.

  tools/pending-errors.py            compile everything (pending.txt ignored: -Dbuild.all=true) and list the
                                     errors by file, under src/main/java paths
  tools/pending-errors.py --shrink [PREFIX ...]
                                     take the pending files (those under PREFIX, if given) into the build, then
                                     put back each file that has an error, until the build compiles; pending.txt
                                     is rewritten with what stays out
Kotlin compiles first; javac's errors show only once Kotlin passes.
"""
import os, re, subprocess, sys
from collections import defaultdict

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PENDING = os.path.join(BASE, 'pending.txt')
ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/target/active-src/(\S+?\.(?:kt|java))(?::\[|:)(\d+)[,:](\d+)\]?:? ?(.*)$')


def compile_errors(build_all):
    cmd = ['mvn', '-B', '-o', 'compile'] + (['-Dbuild.all=true'] if build_all else [])
    out = subprocess.run(cmd, cwd=BASE, capture_output=True, text=True).stdout
    errs = defaultdict(set)
    for line in out.splitlines():
        m = ERR.match(line)
        if m:
            errs['src/main/java/' + m.group(1)].add(f'{m.group(2)}:{m.group(3)} {m.group(4).strip()}')
    if not errs and 'BUILD SUCCESS' not in out:
        sys.stderr.write(out[-4000:])
    return errs, 'BUILD SUCCESS' in out


def read_pending():
    return [l.strip() for l in open(PENDING) if l.strip() and not l.startswith('#')]


def shrink(prefixes):
    pending = read_pending()
    trying = {p for p in pending if not prefixes or any(p.startswith(x) for x in prefixes)}
    while trying:
        open(PENDING, 'w').write(''.join(p + '\n' for p in pending if p not in trying))
        errs, ok = compile_errors(False)
        if ok:
            break
        bad = trying & set(errs)
        if not bad:
            open(PENDING, 'w').write(''.join(p + '\n' for p in pending))
            sys.exit(f'errors outside the files tried: {sorted(errs)[:5]}')
        trying -= bad
        print(f'{len(bad)} put back, trying {len(trying)}', flush=True)
    if not trying:
        open(PENDING, 'w').write(''.join(p + '\n' for p in pending))
    print(f'{len(read_pending())} files pending')


def main():
    if '--shrink' in sys.argv:
        return shrink([a for a in sys.argv[1:] if a != '--shrink'])
    errs, ok = compile_errors(True)
    for f in sorted(errs):
        print(f)
        for e in sorted(errs[f], key=lambda s: int(s.split(':')[0])):
            print('   ', e)
    print(f'{len(errs)} files with errors' if errs else ('no errors' if ok else 'build failed (see above)'))


if __name__ == '__main__':
    main()
