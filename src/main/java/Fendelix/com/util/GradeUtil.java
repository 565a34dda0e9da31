/*
 * Turns grade numbers into names and mipmap images; out-of-range grades give "" for names and are
 * clamped to the nearest end for images, so an image lookup cannot go outside its array.
 */
package Fendelix.com.util;

import Fendelix.com.R;

/**
 * 等级: the training grade runs from 1 (小将初征) to 5 (黄金小将), the money-flow grade from
 * 0 (负翁) to 7 (顶级富豪).
 */
public class GradeUtil {

    private static final String[] GRADE_NAMES = {"小将初征", "黑铁小将", "青铜小将", "白银小将", "黄金小将"};

    private static final int[] GRADE_IMGS = {R.mipmap.grade_1, R.mipmap.grade_2, R.mipmap.grade_3,
            R.mipmap.grade_4, R.mipmap.grade_5};

    private static final int[] MONEY_FLOW_GRADE_IMGS = {R.mipmap.money_flow_grade_0, R.mipmap.money_flow_grade_1,
            R.mipmap.money_flow_grade_2, R.mipmap.money_flow_grade_3, R.mipmap.money_flow_grade_4,
            R.mipmap.money_flow_grade_5, R.mipmap.money_flow_grade_6, R.mipmap.money_flow_grade_7};

    /**
     * 等级名称，等级不在1到5之间时为""
     */
    public static String getGradeName(int grade) {
        // Example: grade 3 gives GRADE_NAMES[2], "青铜小将"; grade 0 or 6 gives "".
        return grade >= 1 && grade <= GRADE_NAMES.length ? GRADE_NAMES[grade - 1] : "";
    }

    /**
     * 等级图标，低于1按1、高于5按5
     */
    public static int getGradeImg(int grade) {
        // Clamped to 1..5 and shifted to a 0-based index: grade 0 gives grade_1, grade 9 gives
        // grade_5.
        return GRADE_IMGS[Math.max(1, Math.min(grade, GRADE_IMGS.length)) - 1];
    }

    /**
     * 成长页的等级图标
     */
    public static int getGradeImgNew(int grade) {
        // Same image as getGradeImg.
        return getGradeImg(grade);
    }

    /**
     * 演练中升级时显示的等级图标
     */
    public static int getDrillGradeImg(int grade) {
        // Same image as getGradeImg.
        return getGradeImg(grade);
    }

    /**
     * 现金流游戏等级图标，低于0按0、高于7按7
     */
    public static int getMoneyFlowGradeImg(int financeGrade) {
        // Clamped to index 0..7: -2 gives money_flow_grade_0, 10 gives money_flow_grade_7.
        return MONEY_FLOW_GRADE_IMGS[Math.max(0, Math.min(financeGrade, MONEY_FLOW_GRADE_IMGS.length - 1))];
    }
}
