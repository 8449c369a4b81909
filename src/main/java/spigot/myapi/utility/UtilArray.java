/*
 * Converts between arrays, lists and separator-joined strings; most converters return null for
 * null input instead of throwing, and the joiners build their result by repeated string
 * concatenation.
 */
package spigot.myapi.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilArray {

    /**
     * Joins args from index start onward, and start must be a valid index, so an empty array
     * throws; for {"a","b","c"}, start 1 and ", " the result is "b, c".
     */
    public static <T> String consolidateStrings(T[] args, int start, String sep){
        String ret = "" + args[start];
        if(args.length > start + 1){
            for (int i = start + 1; i < args.length; i++)
                ret += sep + args[i];
        }
        return ret;
    }

    public static <T> String listToString(List<T> list, String sep){
        // An empty list yields null rather than an empty string.
        if(list.isEmpty())return null;
        String ret = "" + list.get(0);
        if(list.size() > 1){
            for (int i = 1; i < list.size(); i++)
                ret += sep + list.get(i);
        }
        return ret;
    }

    public static <T> String arrayToString(T[] array, String sep){
        if(array == null)return null;
        if(sep == null) sep = " ";
        return consolidateStrings(array, 0, sep);
    }

    public static String[] stringToArray(String list, String sep){
        if(list == null)return null;
        if(sep == null) return null;
        // The separator is a regular expression, so characters such as a dot must be escaped to be
        // split on literally.
        return list.split(sep);
    }

    public static List<String> stringToList(String list, String sep){
        if(list == null)return null;
        if(sep == null) return null;
        return arrayToList(list.split(sep));
    }

    public static <T> List<T> arrayToList(T[] array){
        if(array == null)return null;
        // The returned list is fixed-size and backed by the array, so add or remove throws.
        return Arrays.asList(array);
    }

    public static String[] listToArray(List<String> list){
        if(list == null)return null;
        return list.toArray(new String[0]);
    }

    public static <T> List<T> cloneList(List<T> list) {
        // Shallow copy: the new list is resizable but holds the same element objects.
        List<T> clone = new ArrayList<>();
        clone.addAll(list);
        return clone;
    }

}
