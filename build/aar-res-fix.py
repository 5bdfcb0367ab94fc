#!/usr/bin/env python3
"""Debian's aapt2 (Android 10) predates <macro> resources (material >= 1.5): put each macro's value in place of
its @macro/ references and drop the macro definitions. usage: aar-res-fix.py <res dir>"""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(r, n) for r, _, ns in os.walk(res) for n in ns if n.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    text = open(f, encoding='utf-8').read()
    if '<macro' in text:
        values.update(macro.findall(text))
        open(f, 'w', encoding='utf-8').write(macro.sub('', text))
if values:
    ref = re.compile(r'@macro/([\w.]+)')
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            for _ in range(5):
                text = ref.sub(lambda m: values.get(m.group(1), m.group(0)), text)
            open(f, 'w', encoding='utf-8').write(text)
