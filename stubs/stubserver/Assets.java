/*
 * Stand-in for the app's REST server (which can't be had here): the image and PDF files its
 * replies name. They are made in memory (tiny solid-colour PNGs, minimal one-page PDFs, uploaded
 * profile pictures) and served by the server under files/.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * In-memory file table mapping names to bytes and MIME types, which the server reads to answer
 * files/ requests. url prefixes base, which AppServer sets once the port is known, and gives ""
 * for a null or empty name. png builds a 16x16 RGB image in which each row is a 0 filter byte
 * followed by three bytes per pixel; the rows are deflated into one IDAT chunk, and each chunk is
 * framed by its length and a CRC32 of type plus data. pdf writes five objects and records their
 * byte offsets for the xref table. It escapes backslashes and parentheses and turns characters
 * outside 32–126 into '?'.
 */
final class Assets {
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    String base = "";

    /** The URL this server serves a file at; "" for no file. */
    String url(String name) {
        return name == null || name.isEmpty() ? "" : base + "files/" + name;
    }

    void put(String name, byte[] bytes, String type) {
        files.put(name, bytes);
        types.put(name, type);
    }

    boolean has(String name) {
        return files.containsKey(name);
    }

    byte[] get(String name) {
        return files.get(name);
    }

    String type(String name) {
        return types.get(name);
    }

    /** Registers a 16x16 PNG of one colour (0xRRGGBB) and returns its name. */
    String png(String name, int rgb) {
        put(name, solidPng(16, 16, rgb), "image/png");
        return name;
    }

    /** Registers a one-page PDF showing the given lines and returns its name. */
    String pdf(String name, String... lines) {
        put(name, textPdf(lines), "application/pdf");
        return name;
    }

    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 0xff);
                        z.write(rgb >> 8 & 0xff);
                        z.write(rgb & 0xff);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A valid single-page A4 PDF with the lines set in Helvetica (non-ASCII shown as '?'). */
    static byte[] textPdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(pdfEscape(line)).append(") '");
        }
        text.append(" ET");
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfEscape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                b.append('\\').append(c);
            } else {
                b.append(c >= 32 && c < 127 ? c : '?');
            }
        }
        return b.toString();
    }
}
