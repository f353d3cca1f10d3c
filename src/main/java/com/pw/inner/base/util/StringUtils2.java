package com.pw.inner.base.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class StringUtils2 {


	public static List<String> splitToList(String src){
		List<String> tracerUrlList = new ArrayList<>();
		if(!StringUtils2.isEmpty(src)){
			// split drops trailing empty pieces but keeps inner ones: "a,,b," gives ["a", "",
			// "b"].
			String[] parts = src.split(",");
			if(parts != null && src.length() != 0){
				// Arrays.asList gives a fixed-size list, so add or remove throws
				// UnsupportedOperationException, unlike the modifiable empty list returned for
				// empty input.
				tracerUrlList = Arrays.asList(parts);
			}
		}
		return tracerUrlList;
	}



	public static boolean isNotEmpty(final CharSequence cs) {
		return !isEmpty(cs);
	}

	public static boolean isEmpty(final CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	public static String defaultIfEmpty(String target,String replace){
		return !TextUtils.isEmpty(target) ? target : replace;
	}


    public static String unescapeUnicode(String unicode){
        if(isEmpty(unicode)){
            return unicode;
        }
        StringBuilder string = new StringBuilder();
        int len = unicode.length();

        for(int i = 0; i < len; ++i){
            if(unicode.charAt(i) == '\\' && i < len - 5 && (unicode.charAt(i + 1) == 'u' || unicode.charAt(i + 1) == 'U')){
                try{
                    int e = Integer.parseInt(unicode.substring(i + 2, i + 6), 16);
                    string.append((char)e);
                    // Skips the five consumed characters; the loop's ++i then moves past the last
                    // hex digit.
                    i += 5;
                }catch(NumberFormatException e2){
                    // Non-hex digits keep the backslash, and scanning continues one character at a
                    // time.
                    string.append(unicode.charAt(i));
                }
            }else{
                string.append(unicode.charAt(i));
            }
        }

        return string.toString();
    }

}
