package com.velletra.sjjjdtsbt.utils;

import java.util.List;

public class StringHelper {

    /**
     * 字符串拼接
     *
     * @param array，拼接的字符串列表
     * @param sign,分割符号
     * @return 拼接后的字符串
     */
    public static String join(List<String> array, String sign){
        // Appends the separator after every item, then strips the last one: ["a","b"] with ","
        // gives "a,b". A null or empty list gives "".
        String str="";
        if (array!=null&&array.size()>0){
            for (int i=0;i<array.size();i++){
                str+=array.get(i)+sign;
            }
        }
        if (str.isEmpty()) {
            return str;
        }
        return str.substring(0, str.length() - sign.length());
    }

    /**
     * 分割字符串
     * @param string 源字符串
     * @param regex 分割符号
     * @return 字符串数组格式的分割结果
     */
    public static String[] split(String string, String regex) {
        // regex is a regular expression, so "." or "|" must be escaped. Trailing empty strings are
        // dropped.
        return string.split(regex);
    }

    /**
     * 判断字符串是否为空
     * @param string 字符串
     * @return boolean
     */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
