package Fendelix.com.util;

import java.math.BigDecimal;

public class AriUtil {
    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 10;

    //这个类不能实例化
    private AriUtil() {
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 stays 0.1 and add(0.1, 0.2) returns 0.3
        // rather than 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) throws IllegalAccessException {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     * @throws IllegalAccessException scale小于0时
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) throws IllegalAccessException {
        // Dividing by 1 only applies the scale with half-up rounding, so round(2.345, 2) gives
        // 2.35.
        return div(v, 1, scale);
    }

    /**
     * 比较两个BigDecimal是否 相等
     *
     * @param v1 第一个数
     * @param v2 第二个数
     * @return 都不为null且数值相等时为true
     */
    public static boolean equalTo(BigDecimal v1, BigDecimal v2) {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal, which equals would not.
        return v1 != null && v2 != null && v1.compareTo(v2) == 0;
    }

    public static String sub(String a, String b) {
        BigDecimal num1 = new BigDecimal(String.valueOf(a));
        BigDecimal num2 = new BigDecimal(String.valueOf(b));
        // Keeps the larger operand scale, so "1.50" minus "0.2" gives "1.30". Non-numeric or null
        // input throws NumberFormatException.
        return String.format("%s",num1.subtract(num2));
    }
}
