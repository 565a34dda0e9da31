/*
 * Returns role entries split into two lists, haveList and noneList, whose beans share the same
 * fifteen fields: id, name1 to name3, roleFaceUrl2 and roleFaceUrl3, price, salary1 to salary3,
 * monthCashFlow, monthExpend, cash, initNetAsset and the int mayGrade. HaveListBean is filled only
 * through setters; NoneListBean can also be built in one call from its full constructor or copied
 * from a HaveListBean through getNoneBean. Money values are all Strings, so the beans neither
 * parse nor total them, and both lists start empty and are handed out by reference.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleListResponse implements Serializable{

    /**
     * Both lists start as empty ArrayLists, so a response with no roles reads as two empty lists
     * rather than nulls unless a setter replaces one with null.
     */
    private List<HaveListBean> haveList = new ArrayList<>();
    private List<NoneListBean> noneList = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding beans to the result fills this response without
     * calling setHaveList.
     */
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
     * Same fields as HaveListBean but a separate type, so a HaveListBean cannot be placed in
     * noneList without converting it through getNoneBean.
     */
    public static class NoneListBean implements Serializable {
        /**
         * Leaves every String null and mayGrade 0; the setters then fill the bean field by field.
         */
        public NoneListBean(){

        }
        /**
         * Takes all fifteen values in alphabetical field order, fourteen of them Strings; since
         * those Strings share one type, passing two of them in swapped order still compiles and
         * silently stores each value in the other field, so callers must follow this exact order.
         */
        public NoneListBean(String cash, String id, String initNetAsset, int mayGrade,
                            String monthCashFlow, String monthExpend, String name1,
                            String name2,String name3,String price,String roleFaceUrl2,
                            String roleFaceUrl3,String salary1,String salary2,String salary3){
                    this.cash=cash;
                    this.id=id;
                    this.initNetAsset=initNetAsset;
                    this.mayGrade=mayGrade;
                    this.monthCashFlow=monthCashFlow;
                    this.monthExpend=monthExpend;
                    this.name1=name1;
                    this.name2=name2;
                    this.name3=name3;
                    this.price=price;
                    this.roleFaceUrl2=roleFaceUrl2;
                    this.roleFaceUrl3=roleFaceUrl3;
                    this.salary1=salary1;
                    this.salary2=salary2;
                    this.salary3=salary3;

        }

        /**
         * These fields repeat HaveListBean one for one, which lets getNoneBean map each getter to
         * the same-named field.
         */
        private String cash;
        private String id;
        private String initNetAsset;
        /**
         * The only primitive field, so it defaults to 0 instead of null when never set.
         */
        private int mayGrade;
        private String monthCashFlow;
        private String monthExpend;
        private String name1;
        private String name2;
        private String name3;
        private String price;
        private String roleFaceUrl2;
        private String roleFaceUrl3;
        private String salary1;
        private String salary2;
        private String salary3;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }

        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getRoleFaceUrl3() {
            return roleFaceUrl3;
        }

        public void setRoleFaceUrl3(String roleFaceUrl3) {
            this.roleFaceUrl3 = roleFaceUrl3;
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

        /**
         * Builds a new NoneListBean from the given HaveListBean's fifteen getters, passed in the
         * constructor's alphabetical order; the bean it is called on is neither read nor changed,
         * so any instance, even a fresh new NoneListBean(), serves. Strings are shared by
         * reference, which is harmless because String is immutable. A null argument throws
         * NullPointerException at the first getter call.
         */
        public NoneListBean getNoneBean(HaveListBean haveListBean){
            // Example: a HaveListBean with id "7", price "100" and mayGrade 2 yields a
            // NoneListBean whose getId(), getPrice() and getMayGrade() return "7", "100" and 2.
            NoneListBean noneListBean = new NoneListBean(haveListBean.getCash(),haveListBean.getId(),haveListBean.getInitNetAsset(),haveListBean.getMayGrade(),
                    haveListBean.getMonthCashFlow(),haveListBean.getMonthExpend(),haveListBean.getName1(),haveListBean.getName2(),haveListBean.getName3(),
                    haveListBean.getPrice(),haveListBean.getRoleFaceUrl2(),haveListBean.getRoleFaceUrl3(),haveListBean.getSalary1(),haveListBean.getSalary2(),
                    haveListBean.getSalary3());
            return noneListBean;
        }


    }

    /**
     * Plain setter-filled bean with no constructor of its own, so only the implicit no-argument
     * one exists and every String starts null, mayGrade 0.
     */
    public static class HaveListBean implements Serializable {

        private String cash;
        private String id;
        private String initNetAsset;
        /**
         * Read by getNoneBean as an int, so the copy carries 0 when this was never set.
         */
        private int mayGrade;
        private String monthCashFlow;
        private String monthExpend;
        private String name1;
        private String name2;
        private String name3;
        private String price;
        private String roleFaceUrl2;
        private String roleFaceUrl3;
        private String salary1;
        private String salary2;
        private String salary3;

        /**
         * Each getter here feeds one constructor argument in NoneListBean.getNoneBean, so renaming
         * or retyping a field here means updating that call.
         */
        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }

        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getRoleFaceUrl3() {
            return roleFaceUrl3;
        }

        public void setRoleFaceUrl3(String roleFaceUrl3) {
            this.roleFaceUrl3 = roleFaceUrl3;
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
    }


}
