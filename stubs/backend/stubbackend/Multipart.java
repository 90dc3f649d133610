/*
 * Part of the stub backend (see StubBackend): reads a multipart/form-data body into its text
 * fields and its files.
 */
package stubbackend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, Map<String, String> form, Map<String, byte[]> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher file = FILENAME.matcher(headers);
            // When two parts share a name, only the last part's value or file is kept here,
            // although multipart/form-data allows several parts with one name.
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), content);
                    form.put(name.group(1) + ".filename", file.group(1));
                } else {
                    form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
