#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the committed R.java files, so that aapt gives every resource they
declare the id they hold. Styleables are arrays (and their index ints are no resources), so they are skipped.
aapt names a style "A.B" R.style.A_B: a style is written with the dotted name that res/values*/ declares for it.
Debian's aapt (aapt 1) always gives type 0x01 to attr ("First type is not attr!" otherwise), so the R.java types
anim (0x01) and attr (0x04) are pinned with their type ids swapped (attr 0x7f01...., anim 0x7f04....);
build/remap_res_types.py swaps them back in the compiled resources and the R classes after aapt.
aapt 1 pins an id only when a values file declares it (an @+id in a layout is not enough): values/ids_sdk.xml does.
Run from the repository root: python3 build/public_xml.py"""
import glob, re

ids = {}
for path in sorted(glob.glob('src/main/java/**/R.java', recursive=True)):
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind and kind != 'styleable':
            value = int(m.group(2), 0)
            if ids.setdefault((kind, m.group(1)), value) != value:
                raise SystemExit(f'{path}: {kind}.{m.group(1)} has two values')
swap = {0x01: 0x04, 0x04: 0x01}   # attr 0x7f04.... as 0x7f01...., anim 0x7f01.... as 0x7f04....
for (kind, name), value in ids.items():
    if kind in ('attr', 'anim'):
        ids[kind, name] = value & ~0xff0000 | swap[value >> 16 & 0xff] << 16

styles = {}
for path in glob.glob('src/main/res/values*/*.xml'):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
        styles[name.replace('.', '_')] = name

with open('src/main/res/values/public.xml', 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public_xml.py from the committed R.java files (attr and anim with their type ids swapped: see the script). -->\n<resources>\n')
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if kind == 'style':
            name = styles.get(name, name)
        out.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    out.write('</resources>\n')
print(f'{len(ids)} ids written to src/main/res/values/public.xml')
