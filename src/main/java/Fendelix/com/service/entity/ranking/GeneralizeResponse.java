/*
 * Holds four ratio figures as doubles plus a GradeRatioBean whose five ratios come from JSON keys
 * "1" to "5". Gson's @SerializedName maps each numeric key to a named field, since a Java field
 * name cannot be a bare digit. Values are only stored: nothing here sums, scales or range-checks
 * them.
 */
package Fendelix.com.service.entity.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralizeResponse implements Serializable {

    /**
     * Null until set or deserialized, while the four doubles read 0.0 when absent.
     */
    private GradeRatioBean gradeRatio;
    private double profitRatio;
    private double userRate;
    private double flatRatio;
    private double lossRatio;

    public double getFlatRatio() {
        return flatRatio;
    }

    public void setFlatRatio(double flatRatio) {
        this.flatRatio = flatRatio;
    }

    public double getLossRatio() {
        return lossRatio;
    }

    public void setLossRatio(double lossRatio) {
        this.lossRatio = lossRatio;
    }

    public GradeRatioBean getGradeRatio() {
        return gradeRatio;
    }

    public void setGradeRatio(GradeRatioBean gradeRatio) {
        this.gradeRatio = gradeRatio;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getUserRate() {
        return userRate;
    }

    public void setUserRate(double userRate) {
        this.userRate = userRate;
    }

    /**
     * Serializable like its outer class, so a GeneralizeResponse that holds one can go through
     * Java serialization.
     */
    public static class GradeRatioBean implements Serializable{

        /**
         * Example: JSON {"1": 0.25} sets gradeRatio1 to 0.25 and leaves the other four at their
         * initial 0.
         */
        @SerializedName("1")
        private double gradeRatio1 = 0;
        @SerializedName("2")
        private double gradeRatio2 = 0;
        @SerializedName("3")
        private double gradeRatio3 = 0;
        @SerializedName("4")
        private double gradeRatio4 = 0;
        @SerializedName("5")
        private double gradeRatio5 = 0;

        /**
         * Getters are named get_$N while setters are setGradeRatioN, so code that reads grade 2
         * calls get_$2 but writes it with setGradeRatio2.
         */
        public double get_$2() {
            return gradeRatio2;
        }

        public void setGradeRatio2(double gradeRatio2) {
            this.gradeRatio2 = gradeRatio2;
        }

        public double get_$3() {
            return gradeRatio3;
        }

        public void setGradeRatio3(double gradeRatio3) {
            this.gradeRatio3 = gradeRatio3;
        }

        public double get_$4() {
            return gradeRatio4;
        }

        public void setGradeRatio4(double gradeRatio4) {
            this.gradeRatio4 = gradeRatio4;
        }

        public double get_$5() {
            return gradeRatio5;
        }

        public void setGradeRatio5(double gradeRatio5) {
            this.gradeRatio5 = gradeRatio5;
        }

        /**
         * The grade 1 getter comes last, after grade 5.
         */
        public double get_$1() {
            return gradeRatio1;
        }

        public void setGradeRatio1(double gradeRatio1) {
            this.gradeRatio1 = gradeRatio1;
        }
    }
}
