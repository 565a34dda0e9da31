/*
 * Returns role entries split into haveList and noneList, like the role list response, but with
 * fourteen fields per bean, since roleFaceUrl3 is absent. HaveListBean is filled through setters,
 * while NoneListBean can be built field by field, in one call through its fourteen-argument
 * constructor, or by copying a HaveListBean with getNoneBean. Money values are kept as Strings and
 * mayGrade as an int; no value is checked or computed here.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleShoppingListResponse implements Serializable{

    /**
     * Both lists start empty rather than null and their getters return the stored lists, so
     * callers can append beans without calling a setter; a setter given null replaces that and the
     * getter then returns null.
     */
    private List<HaveListBean> haveList = new ArrayList<>();
    private List<NoneListBean> noneList = new ArrayList<>();

    public List<HaveListBean> getHaveList() {
        return haveList;
    }

    public void setHaveList(List<HaveListBean> haveList) {
        this.haveList = haveList;
    }

    public List<NoneListBean> getNoneList() {
        return noneList;
    }

    public void setNoneList(List<NoneListBean> noneList) {
        this.noneList = noneList;
    }

    /**
     * Has only the implicit no-argument constructor; every String starts null and mayGrade 0 until
     * set.
     */
    public static class HaveListBean implements Serializable{

        private String id;
        private String name1;
        private String name2;
        private String name3;
        private String roleFaceUrl2;
        private String price;
        private int mayGrade;
        private String salary1;
        private String salary2;
        private String salary3;
        private String monthExpend;
        private String monthCashFlow;
        private String cash;
        private String initNetAsset;

        /**
         * Each getter here supplies one argument to getNoneBean, so renaming or retyping a field
         * means updating that call as well.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
        }

        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }
    }

    /**
     * Same fourteen fields as HaveListBean under a separate type, so placing a HaveListBean's data
     * in noneList requires converting it, as getNoneBean does.
     */
    public static class NoneListBean implements Serializable {
        /**
         * Needed because declaring the full constructor removes the implicit no-argument one;
         * without this, new NoneListBean() would not compile.
         */
        public NoneListBean(){

        }

        private String id;
        private String name1;
        private String name2;
        private String name3;
        private String roleFaceUrl2;
        private String price;
        /**
         * Primitive, so an unset value reads as 0, and getNoneBean copies that 0 onward.
         */
        private int mayGrade;
        private String salary1;
        private String salary2;
        private String salary3;
        private String monthExpend;
        private String monthCashFlow;
        private String cash;
        private String initNetAsset;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
        }

        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }

        /**
         * Parameter order follows the field declaration order, not the alphabetical order of the
         * role list response's NoneListBean; thirteen parameters are Strings, so swapping two of
         * them, say price and roleFaceUrl2, still compiles but stores each value in the other
         * field.
         */
        public NoneListBean(String id, String name1, String name2, String name3,
                            String roleFaceUrl2, String price, int mayGrade,
                            String salary1, String salary2, String salary3, String monthExpend, String monthCashFlow, String cash, String initNetAsset) {
            this.id = id;
            this.name1 = name1;
            this.name2 = name2;
            this.name3 = name3;
            this.roleFaceUrl2 = roleFaceUrl2;
            this.price = price;
            this.mayGrade = mayGrade;
            this.salary1 = salary1;
            this.salary2 = salary2;
            this.salary3 = salary3;
            // monthExpend comes before monthCashFlow here, the reverse of the role list response's
            // constructor, so the two constructors cannot share one argument list.
            this.monthExpend = monthExpend;
            this.monthCashFlow = monthCashFlow;
            this.cash = cash;
            this.initNetAsset = initNetAsset;
        }

        /**
         * Returns a new NoneListBean copied from bean's fourteen getters in the constructor's
         * order; the instance it is called on is not read or changed, so a fresh new
         * NoneListBean() can serve as receiver. A null bean throws NullPointerException at
         * bean.getId().
         */
        public NoneListBean getNoneBean(HaveListBean bean){
            // Example: a bean with name1 "A", salary1 "5000" and mayGrade 3 gives a copy whose
            // getName1(), getSalary1() and getMayGrade() return "A", "5000" and 3; the copy shares
            // those String objects, and a later setName1 on either bean leaves the other's value
            // unchanged.
            return new NoneListBean(bean.getId(),bean.getName1(),bean.getName2(),bean.getName3(),
                    bean.getRoleFaceUrl2(),bean.getPrice(),bean.getMayGrade(),
                    bean.getSalary1(),bean.getSalary2(),bean.getSalary3(),bean.getMonthExpend(),bean.getMonthCashFlow()
                    ,bean.getCash(),bean.getInitNetAsset());
        }
    }
}
