#!/usr/bin/env python3
"""Gives the resource types attr and anim the type ids of the committed R.java files (attr 0x04, anim 0x01) after
aapt, which always makes attr type 0x01. The types that held those ids take the freed ones (with public.xml's
pins, anim 0x04 and attr 0x01 just swap). Renumbered consistently: in resources.arsc the type string pool's order,
the typeSpec/type chunk ids and every reference in values, bags (keys and parents) and styles; in every compiled XML
of the .ap_ (AndroidManifest.xml too) the resource-id map and the typed attribute values; and every id in the
generated R.java (and R.txt) files. Entry ids and sizes do not change, so every edit is made in place.
Usage: python3 build/remap_res_types.py <resources.ap_> <generated R folder>"""
import glob, re, struct, sys, zipfile

TARGET = {'attr': 0x04, 'anim': 0x01}
PKG = 0x7f
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value reference, attribute, dynamic reference, dynamic attribute


def u16(d, p): return struct.unpack_from('<H', d, p)[0]
def u32(d, p): return struct.unpack_from('<I', d, p)[0]


def remap_id(m, rid):
    t = rid >> 16 & 0xff
    return rid & 0xff00ffff | m[t] << 16 if rid >> 24 == PKG and t in m else rid


def fix_id(m, d, p):                   # a uint32 resource id at p
    struct.pack_into('<I', d, p, remap_id(m, u32(d, p)))


def fix_value(m, d, p):                # a Res_value at p: size u16, res0 u8, dataType u8, data u32
    if d[p + 3] in REF_TYPES:
        fix_id(m, d, p + 4)


def type_map(names):
    """names[i] is the name of type id i+1; returns {old id: new id} for the ids that change."""
    cur = {n: i + 1 for i, n in enumerate(names)}
    m = {cur[n]: t for n, t in TARGET.items() if cur[n] != t}
    freed = sorted(set(m) - set(m.values()))
    for taken in sorted(set(m.values()) - set(m)):
        m[taken] = freed.pop(0)
    assert sorted(m) == sorted(m.values()) and max(m, default=0) <= len(names), m
    return m


def remap_arsc(d):
    assert u16(d, 0) == 0x0002 and u32(d, 8) == 1, 'one package expected'
    p = u16(d, 2)
    while u16(d, p) != 0x0200:         # skip the global string pool
        p += u32(d, p + 4)
    pkg, end = p, p + u32(d, p + 4)
    assert u32(d, pkg + 8) == PKG
    pool = pkg + u32(d, pkg + 268)     # the type string pool
    count, flags, start = u32(d, pool + 8), u32(d, pool + 16), u32(d, pool + 20)
    offs = [u32(d, pool + 28 + 4 * i) for i in range(count)]
    def name(o):
        q = pool + start + o
        if flags & 0x100:              # UTF-8: utf16 length, utf8 length, bytes
            q += 2 if d[q] & 0x80 else 1
            n, q = (d[q], q + 1) if d[q] < 0x80 else ((d[q] & 0x7f) << 8 | d[q + 1], q + 2)
            return bytes(d[q:q + n]).decode('utf-8')
        n = u16(d, q)
        assert n < 0x8000
        return bytes(d[q + 2:q + 2 + 2 * n]).decode('utf-16-le')
    m = type_map([name(o) for o in offs])
    for old, new in m.items():          # type id i+1 is string i
        struct.pack_into('<I', d, pool + 28 + 4 * (new - 1), offs[old - 1])
    p = pkg + u16(d, pkg + 2)
    while p < end:
        kind, hsize, size = u16(d, p), u16(d, p + 2), u32(d, p + 4)
        if kind in (0x0201, 0x0202):   # type, typeSpec: id byte at 8
            d[p + 8] = m.get(d[p + 8], d[p + 8])
        if kind == 0x0201:
            assert d[p + 9] == 0, 'sparse or 16-bit offsets not expected'
            entries = p + u32(d, p + 16)
            for i in range(u32(d, p + 12)):
                o = u32(d, p + hsize + 4 * i)
                if o == 0xFFFFFFFF:
                    continue
                e = entries + o
                esize, eflags = u16(d, e), u16(d, e + 2)
                if eflags & 0x0001:    # bag: parent, count, then {name id, Res_value} * count
                    fix_id(m, d, e + 8)
                    for j in range(u32(d, e + 12)):
                        fix_id(m, d, e + esize + 12 * j)
                        fix_value(m, d, e + esize + 12 * j + 4)
                else:
                    fix_value(m, d, e + esize)
        p += size
    return m


def remap_xml(m, d):
    p = u16(d, 2)
    while p < len(d):
        kind, hsize, size = u16(d, p), u16(d, p + 2), u32(d, p + 4)
        if kind == 0x0180:             # resource-id map of the attribute names
            for q in range(p + hsize, p + size, 4):
                fix_id(m, d, q)
        elif kind == 0x0102:           # start element: attributes {ns, name, rawValue, Res_value}
            ext = p + hsize
            start, asize, acount = u16(d, ext + 8), u16(d, ext + 10), u16(d, ext + 12)
            for i in range(acount):
                fix_value(m, d, ext + start + asize * i + 12)
        elif kind == 0x0104:           # CDATA: data, Res_value
            fix_value(m, d, p + hsize + 4)
        p += size


def main(apk, gen):
    with zipfile.ZipFile(apk) as z:
        items = [(i, bytearray(z.read(i))) for i in z.infolist()]
    m = remap_arsc(next(d for i, d in items if i.filename == 'resources.arsc'))
    for i, d in items:
        if i.filename.endswith('.xml') and d[:4] == b'\x03\x00\x08\x00':
            remap_xml(m, d)
    with zipfile.ZipFile(apk, 'w') as z:
        for i, d in items:
            z.writestr(i, bytes(d), compress_type=i.compress_type)
    hexid = re.compile(r'0x%02x([0-9a-fA-F]{2})([0-9a-fA-F]{4})' % PKG)
    for f in glob.glob(gen + '/**/R.java', recursive=True) + glob.glob(gen + '/**/R.txt', recursive=True):
        s = open(f, encoding='utf-8').read()
        s = hexid.sub(lambda x: '0x%08x' % remap_id(m, int(x.group(0), 16)), s)
        open(f, 'w', encoding='utf-8').write(s)
    print('resource type ids renumbered: ' + ', '.join('0x%02x -> 0x%02x' % kv for kv in sorted(m.items())))


if __name__ == '__main__':
    main(*sys.argv[1:])
