/*
 * Static helpers for formatting dates and times, computing an age, grouping and padding numbers,
 * parsing strings into numbers (0 when parsing fails) and rounding doubles to ints.
 */
package com.selverio.sunshinepolice.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MathUtil
{
    private static final String TAG = "MathUtil";

    public static String getFormatTime(int year, int month, int day)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The Date constructor takes the year minus 1900 and a zero-based month, so month 0 is
        // printed as "01".
        return format.format(new Date(year - 1900, month, day));
    }

    public static String getFormatCalendar(Calendar calendar)
    {
        // Produces the AM/PM marker followed by 12-hour time; the marker text follows the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("a hh:mm");
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * Returns 0 for an empty input. A date such as "yyyy-MM-dd" has its dashes turned into slashes
     * for Date(String), and a birthday later than now throws IllegalArgumentException.
     */
    public static int getAge(String birthDay) throws Exception
    {
        if (MyTextUtils.isEmpty(birthDay))
        {
            return 0;
        }
        Date birthDate = new Date(birthDay.replace("-", "/"));

        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDate))
        {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDate);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // One year is taken off when this year's birthday is still ahead. Example: born in month
        // 5, day 20, and now in month 3 gives the year difference minus one. In month 5 it depends
        // on whether today's day is before 20.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth)
        {
            if (monthNow == monthBirth)
            {
                if (dayOfMonthNow < dayOfMonthBirth)
                {
                    age--;
                }
            }
            else
            {
                age--;
            }
        }
        return age;
    }

    public static String getFormat(double resource)
    {
        // Zero returns an empty string rather than "0".
        if (resource == 0)
        {
            return "";
        }
        // Groups by thousands with no decimals, so 1234567.6 becomes "1,234,568".
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(resource);
    }

    /**
     * 截取数据至 digits 位，位数不够时补0
     *
     * @param digits
     *            小数点后几位
     * @return 格式化后的字符串，resource 为 0 时返回空字符串
     */
    public static String subFloatByDot(double resource, int digits)
    {
        if (resource == 0)
        {
            return "";
        }

        String result = "";
        // Locale.US fixes '.' as the decimal separator, which the indexOf(".") lookup below
        // depends on.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        String hashes = "";
        int i = 0;
        while (i < digits)
        {
            hashes += "#";
            i++;
        }
        // '#' digits drop trailing zeros, so padding follows. Example: 1234.5 with digits 2
        // formats as "1,234.5" and is padded to "1,234.50", while 3.0 formats as "3" and becomes
        // "3.00".
        format.applyPattern("###,###." + hashes);

        result = format.format(resource);

        int dotIndex = result.indexOf(".");
        if (dotIndex == -1)
        {
            result += ".";
            for (i = 0; i < digits; i++)
            {
                result += "0";
            }
            return result;
        }
        String temp = result.substring(dotIndex + 1);
        while (temp.length() < digits)
        {
            result += "0";
            temp = result.substring(dotIndex + 1);
        }
        return result;
    }

    /**
     * Takes the number before the first "M", so "12.3MB" with digits 2 gives "12.30MB". Text that
     * is not numeric is returned unchanged, and "0MB" gives "MB" because the numeric overload
     * returns "" for 0.
     */
    public static String subFloatByDot(String resource, int digits)
    {
        String regexString = "M";
        String[] ss = resource.split(regexString);
        double temp = 0;
        try
        {
            temp = Double.parseDouble(ss[0]);
        } catch (NumberFormatException e)
        {
            return resource;
        }
        resource = MathUtil.subFloatByDot(temp, digits) + "MB";
        return resource;
    }

    /**
     * Returns 0 on null or unparsable input and logs the error, so a failure looks the same as a
     * parsed "0". The three methods that follow work the same way.
     */
    public static long stringToLong(String strparam)
    {
        long longParam = 0;
        try
        {
            longParam = Long.parseLong(strparam);
        } catch (Exception e)
        {
            Log.e(TAG, "stringToLong, ", e);
        }

        return longParam;
    }

    public static double stringTodouble(String strparam)
    {
        double doubleParam = 0;
        try
        {
            doubleParam = Double.parseDouble(strparam);
        } catch (Exception e)
        {
            Log.e(TAG, "stringTodouble, ", e);
        }

        return doubleParam;
    }

    public static float stringToFloat(String strparam)
    {
        float floatParam = 0;
        try
        {
            floatParam = Float.parseFloat(strparam);
        } catch (Exception e)
        {
            Log.e(TAG, "stringToFloat, ", e);
        }

        return floatParam;
    }

    public static int stringToInt(String strparam)
    {
        int intParam = 0;
        try
        {
            intParam = Integer.parseInt(strparam);
        } catch (Exception e)
        {
            Log.e(TAG, "stringToInt, ", e);
        }

        return intParam;
    }

    public static int getInt(double number)
    {
        // HALF_UP rounds 2.5 to 3 and -2.5 to -3. Results outside the int range make parseInt
        // throw NumberFormatException.
        BigDecimal bd = new BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd.toString());
    }

    /**
     * 将Double型数据转换成Int型，小数部分按 DecimalFormat 默认的 HALF_EVEN 规则取整
     */
    public static int DoubleFormatInt(Double dou)
    {
        // HALF_EVEN rounds 2.5 to 2 and 3.5 to 4.
        DecimalFormat df = new DecimalFormat("######0");
        return Integer.parseInt(df.format(dou));
    }

    /**
     * 向上取整
     */
    public static int ceilInt(double number)
    {
        // Rounds toward positive infinity, so -1.5 gives -1.
        return (int) Math.ceil(number);
    }
}
