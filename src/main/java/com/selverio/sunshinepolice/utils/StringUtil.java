/*
 * Checks phone numbers, case and alarm codes, 18-digit ID numbers, emails and passwords with
 * precompiled regexes, and returns false for null. It also blocks non-alphanumeric typing in an
 * EditText, spells numbers with Chinese digits and formats ratios as two-decimal percents.
 */
package com.selverio.sunshinepolice.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.regex.Pattern;

/**
 * 字符串校验与格式化
 */
public class StringUtil {
    /**
     * 11 digits, starting with 1, with a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 案件编号：一位大写字母加 22 位数字 */
    private static final Pattern CASE_CODE = Pattern.compile("^[A-Z]\\d{22}$");
    /** 接警编号：J 加 22 位数字 */
    private static final Pattern ALARM_CODE = Pattern.compile("^J\\d{22}$");
    private static final Pattern IDENTITY = Pattern.compile("^\\d{17}[\\dXx]$");
    /**
     * Needs at least one dot after the @, so user@localhost fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,10}$");
    /**
     * Matches any character other than an ASCII letter or digit, including spaces and Chinese
     * characters.
     */
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9]");
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static boolean isCorrectPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isCaseCode(String code) {
        return code != null && CASE_CODE.matcher(code).matches();
    }

    public static boolean isAlarmCode(String code) {
        return code != null && ALARM_CODE.matcher(code).matches();
    }

    /**
     * 18 位身份证号，校验末位校验码
     */
    public static boolean isCorrectIdentity(String id) {
        if (id == null || !IDENTITY.matcher(id).matches()) {
            return false;
        }
        // Worked case: 110101199003071233 gives a weighted sum of 174, and 174 % 11 = 9; index 9
        // of the check string is '3', which equals the last character, so it passes while ...1234
        // fails.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // Upper-casing the last character lets a lowercase x match X.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 6-10 位字母和数字
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 禁止输入空格和特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk if any character in it is special,
                // so pasting "ab c" adds nothing; returning null keeps the input as typed.
                return SPECIAL.matcher(source.subSequence(start, end)).find() ? "" : null;
            }
        }});
    }

    /**
     * 年份逐位读（2019 → 二零一九），月日按数读（12 → 十二）
     */
    public static String numberToChinese(int number) {
        if (number >= 100) {
            StringBuilder sb = new StringBuilder();
            for (char c : String.valueOf(number).toCharArray()) {
                sb.append(DIGITS[c - '0']);
            }
            return sb.toString();
        }
        if (number < 10) {
            return DIGITS[number];
        }
        // Two-digit case: 12 gives 十二, 20 gives 二十, 10 gives only 十, and 35 gives 三十五.
        return (number >= 20 ? DIGITS[number / 10] : "") + "十" + (number % 10 == 0 ? "" : DIGITS[number % 10]);
    }

    public static String getPercent(long done, long total) {
        NumberFormat format = new DecimalFormat("0.00%");
        // A zero or negative total prints 0.00% with no division; 1 of 8 prints 12.50%.
        return format.format(total <= 0 ? 0 : (double) done / total);
    }

    /**
     * 百分比文字的数值部分，如 "12.50%" → "12.50"
     */
    public static String getPercentStr(String percent) throws ParseException {
        // Parsing "12.50%" gives 0.125, which is multiplied back by 100; text that does not start
        // with a percent value throws ParseException.
        Number number = new DecimalFormat("0.00%").parse(percent);
        return new DecimalFormat("0.00").format(number.doubleValue() * 100);
    }
}
