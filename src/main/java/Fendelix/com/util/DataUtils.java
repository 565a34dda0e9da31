/*
 * Formats numeric strings and doubles with grouping commas and two decimals, rounds prices up to
 * the cent or to whole units, and runs two repayment loops. getMoneyEarnings finds a monthly rate
 * by bisection over a sum of compound factors, and monthCount adds compound factors until the
 * repayments cover an amount. Every method is static and stateless.
 */
package Fendelix.com.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class DataUtils {
    /**
     * 加逗号，保留小数点后两位
     * @param value 数值字符串
     * @return 格式化后的字符串
     */
    public static  String addCommaBy2(String value){
        // The pattern has no required integer digit, so 1234.5 gives "1,234.50" and 0.5 gives
        // ".50".
        return new  DecimalFormat(",###.00").format(Double.parseDouble(value));
    }

    /**
     * 乘以100后加逗号，保留小数点后两位
     * @param value 数值字符串
     * @return 格式化后的字符串
     */
    public static  String addCommaBy4(String value){
        // The value is scaled by 100 first, so "0.0525" gives "5.25".
        return new  DecimalFormat(",###.00").format(Double.parseDouble(value)*100);
    }

    //保留double小数点后两位
    public static String addPick(String a){
        DecimalFormat df = new DecimalFormat("###.00");
        return  df.format(Double.parseDouble(a));
    }

    public static  double addPick(double a){
        // Locale.ROOT keeps '.' as the separator so parseDouble can read the text back. Default
        // HALF_EVEN rounding applies.
        return Double.parseDouble(new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(a));
    }


    /**
     * 等额本息法计算的月利率 借20最多万块，一定要用double类型
     * @param
     *          loanTotal        贷款总数
     *          monthTotal      贷款总月数
     *          monthPayment   每月还款数
     * @return 月利率
     */
    public static double getMoneyEarnings(double loanTotal, double monthTotal, double monthPayment,double loanPeriod){

        // 二分查找的上下限
        double top=loanTotal;
        // The search starts at the midpoint of -loanTotal and loanTotal, which is a rate of 0.
        double bottom=0-loanTotal;
        double rate=Math.abs(top-bottom)/2+bottom;
        double count=0;
        // count is the sum of (1+rate)^i for i from 1 to loanPeriod*12. At rate 0 with one year,
        // count is 12.
        for(int i=1; i<loanPeriod*12+1; i++){
            if(i==1){
                count=Math.pow(1+rate, i);
            }else{
                count+=Math.pow(1+rate, i);
            }

        }

        while (true){
            // Matching is done after rounding both sides to cents. With monthPayment 100 and
            // monthTotal 1200 over one year, rate 0 is returned at once.
            if(addPick(monthPayment * count)==addPick(monthTotal)){
                break;
            }else if(monthTotal>monthPayment * count){//修正上下限
                // Payments are still too small, so the lower bound moves up to rate and rate moves
                // halfway toward top.
                double next=Math.abs(top-rate)/2+rate;
                bottom=rate;
                rate=next;
            }else if(monthTotal<monthPayment * count){
                double next=Math.abs(rate-bottom)/2+bottom;
                top=rate;
                rate=next;
            }
            // The sum is rebuilt from scratch for the new rate before the next comparison.
            for(int i=1; i< loanPeriod*12+1; i++){
                if(i==1){
                    count=Math.pow(1+rate, i);
                }else{
                    count += Math.pow(1 + rate, i);
                }

            }
        }
        return rate;
    }

    /**
     * 随意贷--持续款项到还完的月份
     * @param continueMoney 持续款项
     * @param monthMoney    每月还款
     * @param moneyRate     月利率
     * @return 月数(count)和对应金额(money)
     */
    public static HashMap<String, Double> monthCount(double continueMoney,double monthMoney, double moneyRate){
        double sum=0;
        double count=0;
        double money;
        HashMap<String, Double> map=new HashMap<String, Double>();
        while(true){
            // The loop stops once monthMoney times the sum reaches continueMoney. For 250, 100 and
            // rate 0 the result is count 3 and money 300.
            money=monthMoney*sum;
            if(!(money<continueMoney)){
                break;
            }
            count+=1;
            sum+=Math.pow(1+moneyRate, count);
        }
        map.put("count", count);
        map.put("money", money);
        return map;
    }

    public static String priceFormat(double price){
        String res="";
        // Rounds up to the next cent, so 12.341 gives 12.35 and "12.35". Double.compare treats NaN
        // as equal to NaN, so NaN gives "0".
        price= Math.ceil(price*100)/100;
        if (Double.compare(price, Double.NaN) != 0)
        {
            res=new DecimalFormat("###,##0.00").format(new BigDecimal(price));
        }else res="0";
        return res;
    }
    public static String priceFormat0(double price){
        String res="";
        // The cent round-up happens first, and DecimalFormat then drops the decimals using its
        // default HALF_EVEN rounding.
        price= Math.ceil(price*100)/100;
        if (Double.compare(price, Double.NaN) != 0)
        {
            res=new DecimalFormat("###,##0").format(new BigDecimal(price));
        }else res="0";
        return res;
    }

    public static String priceFormat1(double price){
        String res="";
        // Rounds up to a whole unit, so 2.1 gives "3".
        price= Math.ceil(price);
        if (Double.compare(price, Double.NaN) != 0)
        {
            res=new DecimalFormat("###,##0").format(new BigDecimal(price));
        }else res="0";
        return res;
    }
}
