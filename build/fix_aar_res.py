#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res/ for Debian's aapt2 (platform 29): declares framework attributes
newer than API 29 as the library's own attr of the same R field name and drops their uses, drops
the folders for platforms above 29, names the support Toolbar by its AndroidX class, and
expands <macro> resources (unknown to that aapt2) where they are referenced.

Usage: fix_aar_res.py RES_DIR
"""
import os, re, shutil, sys

NEW_ATTRS = ['lStar']
res = sys.argv[1]
for d in os.listdir(res):
    v = re.search(r'-v(\d+)$', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for path in files:
    for m in macro.finditer(open(path, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2)
for path in files:
    text = open(path, encoding='utf-8').read()
    new = macro.sub('', text)
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    for a in NEW_ATTRS:
        new = re.sub(r'<attr name="android:%s"\s*/>' % a, '<attr name="android_%s" format="float"/>' % a, new)
        new = re.sub(r'<item name="android:%s">[^<]*</item>' % a, '', new)
        new = re.sub(r'\s*android:%s="[^"]*"' % a, '', new)
    # A support-library layout names its views as Jetifier leaves them (build/jetify.py).
    new = new.replace('android.support.v7.widget.Toolbar', 'androidx.appcompat.widget.Toolbar')
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
