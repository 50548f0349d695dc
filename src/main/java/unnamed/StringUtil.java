/*
 * String helpers: an emptiness check, stack trace formatting, splitting on the first '|', and
 * decoding a URI query into an ordered name-to-value map.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            builder.append("    at ").append(element.toString()).append("\n");
        }
        return builder.toString();
    }


    public static String getLeft(String str) {
        // Text before the first '|'. The string comes back whole when it has no '|' or ends with
        // '|', so "a|b" gives "a" but "a|" stays "a|".
        return str.contains("|") && !str.endsWith("|") ? str.substring(0, str.indexOf("|")) : str;
    }

    public static String getRight(String str) {
        // Text after the first '|'. "a|b" gives "b", while "|b" is returned unchanged.
        return str.contains("|") && !str.startsWith("|") ? str.substring(str.indexOf("|") + 1) : str;
    }

    public static Map<String, String> splitQueryParameters(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramMap = new LinkedHashMap<>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            // An '=' past this pair's '&' belongs to a later pair, so the whole segment becomes
            // the name with an empty value. "a&b=1" gives a="" and b="1".
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            // Pairs with an empty name, as from "&&" or "=x", are dropped. A repeated name keeps
            // its last value but its first position.
            if (!TextUtils.isEmpty(name)) {
                String value = (separator == end ? "" : query.substring(separator + 1, end));
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }

            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(paramMap);
    }

}
