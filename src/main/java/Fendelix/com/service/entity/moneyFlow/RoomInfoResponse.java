/*
 * Holds a player's game state as a mutable bean: income and expense figures, cash, lists of held
 * assets and skills, loans, role, round and event state, car and own-home purchase details, and
 * running record counters. Every field is private and is read or written only through a plain
 * getter and setter pair, with no computation or validation in between. Any total stored here is
 * whatever the caller last set. Fields with an initializer start at 0 or 1 and the lists start
 * empty; every other field stays null until its setter runs. The class implements Serializable so
 * an instance can be serialized as one object.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers below;
 * any Integer left without an initializer must be set before code unboxes it to int, or a
 * NullPointerException follows.
 */
public class RoomInfoResponse implements Serializable {
    /**
     * Kept as a String; no format or uniqueness is checked here.
     */
    private String id;
    /**
     * Stored, not computed: setting incomeSalary, passiveIncome or incomeTimePart leaves this
     * value unchanged, so the caller must keep it consistent with them.
     */
    private Integer totalIncome;  //总收入
    private Integer passiveIncome; //投资收入
    private Integer accordIncome; //每股收益
    private Integer incomeSalary; //职业收入
    /**
     * Starts at 0 rather than null, unlike incomeSalary, so it can be unboxed and added before any
     * setter runs.
     */
    private Integer incomeTimePart = 0; //副业收入
    private Integer expendInsure; //保险费用
    private Integer expendMyHouse; //自住房费用
    private Integer expendCar; //车费用
    private Integer expendLife; //生活费用
    /**
     * Like the other zero-initialized expense and loan fields this reads 0 on a new object,
     * whereas expendInsure, expendMyHouse, expendCar, expendLife and expendChildren read null.
     */
    private Integer expendBankInterest = 0; //银行利息费用
    private Integer expendChildren; //子女费用
    /**
     * A count kept in the same Integer type as the money amounts; it starts at 0.
     */
    private Integer expendChildrenCount = 0; //孩子数量
    /**
     * Starts at 0, matching loanCreditCard below.
     */
    private Integer expendCreditCard = 0;
    private Integer assetCash; //现金
    /**
     * Each asset list starts as an empty ArrayList, so a new object can be iterated without a null
     * check; a setter can still replace it with null or with another list.
     */
    private List<StockDto> assetStockList = new ArrayList<>(); //股票
    private List<FuturesDto> assetFuturesList= new ArrayList<>(); //期货
    private List<HouseDto> assetHouseList = new ArrayList<>(); //房产
    private List<EquityDto> assetEquityList = new ArrayList<>(); //股权
    private List<CompanyDto> assetCompanyList = new ArrayList<>(); //公司
    private List<ArticleDto> assetArticleList = new ArrayList<>(); //文章
    private List<SkillDto> skillList = new ArrayList<>(); //技能
    /**
     * The only BigDecimal among the figures; it starts null and nothing in this class derives it
     * from income or expenses.
     */
    private BigDecimal libertyRate; //财务自由度
    /**
     * Set by the caller, like totalIncome; it is not recomputed from the expend fields.
     */
    private Integer totalExpend; //总支出费用
    /**
     * No initializer, so null until setMayLoan is called.
     */
    private Integer mayLoan;
    private Integer loanMyHouse; //自住房贷款
    private Integer loanCar; //车贷款
    private Integer loanBank = 0; //银行贷款
    private Integer loanCreditCard = 0; //信用卡贷款
    /**
     * Stored on its own; the class does not check it against totalIncome or totalExpend.
     */
    private Integer cashFlow; //谁都夺不走的现金流
    private Long userId; //当前登录人id
    private Integer roleId; //职业id
    private String roleName; //职业名称
    /**
     * roleGrade and boutCount start at 1, not 0, so a new object reports grade 1 in round 1.
     */
    private Integer roleGrade = 1; //等级
    private String startTime; //开始时间
    private Integer boutCount = 1; //当前回合
    private Integer stopSalaryCount = 0; //停薪次数
    private Integer stopAccordCount = 0; //停股利次数
    /**
     * Kept as an Integer rather than a boolean; nothing here rejects values other than 0 and 1.
     */
    private Integer isDice = 0; //是否摇骰子，0-还未摇，1-已摇
    private String eventType; //事件类型ID
    /**
     * Typed as Object, so any value can be stored; nothing here ties its runtime type to
     * eventType.
     */
    private Object eventObject; //事件实体
    private Integer stepNumber = 0; //赠送步数
    /**
     * Any Integer is accepted by setStatus; only 0 and 1 carry the meanings noted here.
     */
    private Integer status = 0; //用户状态，0-在游戏中，1-已下线

    //工资买小资产相关字段
    private String carName; //车名
    private Integer carFirstPrice; //买车首款
    private Integer carTotalPrice; //买车总价
    /**
     * No initializer, like the other car and home purchase fields, so each is null until set.
     */
    private String myHouseName;
    private Integer myHouseFirstPrice; //自住房首付
    private Integer myHouseTotalPrice; //自住房总价

    //战绩信息
    private Integer buyCount=0;//累计买几次
    /**
     * All eight record counters start at 0 and are only stored; incrementing is left to callers,
     * for example setBuyCount(getBuyCount() + 1) turns 0 into 1.
     */
    private Integer buyTotalPrice=0;//买资产累计总成本
    private Integer sellCount=0;//累计卖几次
    /**
     * An Integer running sum; if a caller adds with int arithmetic past Integer.MAX_VALUE, the
     * total wraps to a negative number.
     */
    private Integer sellTotalPrice=0;//卖资产累计总售价
    private Integer episodeCount=0;//累计遇到几次突发事件
    private Integer raisesCount=0;//累计加薪情况
    private Integer loseCount=0;//累计失业情况
    private Integer skillCount=0;//累计技能使用情况

    /**
     * A String like startTime; it is null until set and no format is enforced.
     */
    private String brokeTime; //破产时间


    public String getId() {
        return id;
    }

    /**
     * Any String, including null, is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing through the result changes
     * this object's skills.
     */
    public List<SkillDto> getSkillList() {
        return skillList;
    }

    /**
     * Replaces the list reference; passing null makes getSkillList return null instead of an empty
     * list.
     */
    public void setSkillList(List<SkillDto> skillList) {
        this.skillList = skillList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getBoutCount() {
        return boutCount;
    }

    /**
     * Takes any Integer; nothing here stops the round from going below 1 or becoming null.
     */
    public void setBoutCount(Integer boutCount) {
        this.boutCount = boutCount;
    }

    public Integer getIsDice() {
        return isDice;
    }

    public void setIsDice(Integer isDice) {
        this.isDice = isDice;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns a plain Object; the caller must know the concrete type before casting it.
     */
    public Object getEventObject() {
        return eventObject;
    }

    public void setEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getRoleGrade() {
        return roleGrade;
    }

    public void setRoleGrade(Integer roleGrade) {
        this.roleGrade = roleGrade;
    }

    public Integer getAccordIncome() {
        return accordIncome;
    }

    public void setAccordIncome(Integer accordIncome) {
        this.accordIncome = accordIncome;
    }

    public Integer getPassiveIncome() {
        return passiveIncome;
    }

    public void setPassiveIncome(Integer passiveIncome) {
        this.passiveIncome = passiveIncome;
    }

    /**
     * Returns null on an object whose total was never set, since the field has no initializer.
     */
    public Integer getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Integer totalIncome) {
        this.totalIncome = totalIncome;
    }

    public Integer getTotalExpend() {
        return totalExpend;
    }

    public void setTotalExpend(Integer totalExpend) {
        this.totalExpend = totalExpend;
    }

    public Integer getMayLoan() {
        return mayLoan;
    }

    public void setMayLoan(Integer mayLoan) {
        this.mayLoan = mayLoan;
    }

    public Integer getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(Integer cashFlow) {
        this.cashFlow = cashFlow;
    }

    public BigDecimal getLibertyRate() {
        return libertyRate;
    }

    public void setLibertyRate(BigDecimal libertyRate) {
        this.libertyRate = libertyRate;
    }

    public Integer getStopSalaryCount() {
        return stopSalaryCount;
    }

    public void setStopSalaryCount(Integer stopSalaryCount) {
        this.stopSalaryCount = stopSalaryCount;
    }

    public Integer getStopAccordCount() {
        return stopAccordCount;
    }

    public void setStopAccordCount(Integer stopAccordCount) {
        this.stopAccordCount = stopAccordCount;
    }

    public Integer getStepNumber() {
        return stepNumber;
    }

    /**
     * Overwrites the step count; adding steps is done by the caller with get-then-set.
     */
    public void setStepNumber(Integer stepNumber) {
        this.stepNumber = stepNumber;
    }

    public Integer getIncomeSalary() {
        return incomeSalary;
    }

    public void setIncomeSalary(Integer incomeSalary) {
        this.incomeSalary = incomeSalary;
    }

    public Integer getIncomeTimePart() {
        return incomeTimePart;
    }

    public void setIncomeTimePart(Integer incomeTimePart) {
        this.incomeTimePart = incomeTimePart;
    }

    public Integer getExpendInsure() {
        return expendInsure;
    }

    public void setExpendInsure(Integer expendInsure) {
        this.expendInsure = expendInsure;
    }

    public Integer getExpendMyHouse() {
        return expendMyHouse;
    }

    public void setExpendMyHouse(Integer expendMyHouse) {
        this.expendMyHouse = expendMyHouse;
    }

    public Integer getExpendCar() {
        return expendCar;
    }

    public void setExpendCar(Integer expendCar) {
        this.expendCar = expendCar;
    }

    public Integer getExpendLife() {
        return expendLife;
    }

    public void setExpendLife(Integer expendLife) {
        this.expendLife = expendLife;
    }

    public Integer getExpendBankInterest() {
        return expendBankInterest;
    }

    public void setExpendBankInterest(Integer expendBankInterest) {
        this.expendBankInterest = expendBankInterest;
    }

    public Integer getExpendChildren() {
        return expendChildren;
    }

    public void setExpendChildren(Integer expendChildren) {
        this.expendChildren = expendChildren;
    }

    public Integer getExpendChildrenCount() {
        return expendChildrenCount;
    }

    public void setExpendChildrenCount(Integer expendChildrenCount) {
        this.expendChildrenCount = expendChildrenCount;
    }

    public Integer getExpendCreditCard() {
        return expendCreditCard;
    }

    public void setExpendCreditCard(Integer expendCreditCard) {
        this.expendCreditCard = expendCreditCard;
    }

    public Integer getAssetCash() {
        return assetCash;
    }

    /**
     * Cash can be set to a negative number or null; no bound is checked.
     */
    public void setAssetCash(Integer assetCash) {
        this.assetCash = assetCash;
    }

    /**
     * As with getSkillList, the live list is returned, so changes through it alter this object.
     */
    public List<StockDto> getAssetStockList() {
        return assetStockList;
    }

    /**
     * Replaces the list reference; the previous list is no longer reachable through this object.
     */
    public void setAssetStockList(List<StockDto> assetStockList) {
        this.assetStockList = assetStockList;
    }

    public List<FuturesDto> getAssetFuturesList() {
        return assetFuturesList;
    }

    public void setAssetFuturesList(List<FuturesDto> assetFuturesList) {
        this.assetFuturesList = assetFuturesList;
    }

    public List<HouseDto> getAssetHouseList() {
        return assetHouseList;
    }

    public void setAssetHouseList(List<HouseDto> assetHouseList) {
        this.assetHouseList = assetHouseList;
    }

    public List<EquityDto> getAssetEquityList() {
        return assetEquityList;
    }

    public void setAssetEquityList(List<EquityDto> assetEquityList) {
        this.assetEquityList = assetEquityList;
    }

    public List<CompanyDto> getAssetCompanyList() {
        return assetCompanyList;
    }

    public void setAssetCompanyList(List<CompanyDto> assetCompanyList) {
        this.assetCompanyList = assetCompanyList;
    }

    public List<ArticleDto> getAssetArticleList() {
        return assetArticleList;
    }

    public void setAssetArticleList(List<ArticleDto> assetArticleList) {
        this.assetArticleList = assetArticleList;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public Integer getCarFirstPrice() {
        return carFirstPrice;
    }

    public void setCarFirstPrice(Integer carFirstPrice) {
        this.carFirstPrice = carFirstPrice;
    }

    public Integer getCarTotalPrice() {
        return carTotalPrice;
    }

    public void setCarTotalPrice(Integer carTotalPrice) {
        this.carTotalPrice = carTotalPrice;
    }

    public String getMyHouseName() {
        return myHouseName;
    }

    public void setMyHouseName(String myHouseName) {
        this.myHouseName = myHouseName;
    }

    public Integer getMyHouseFirstPrice() {
        return myHouseFirstPrice;
    }

    public void setMyHouseFirstPrice(Integer myHouseFirstPrice) {
        this.myHouseFirstPrice = myHouseFirstPrice;
    }

    public Integer getMyHouseTotalPrice() {
        return myHouseTotalPrice;
    }

    public void setMyHouseTotalPrice(Integer myHouseTotalPrice) {
        this.myHouseTotalPrice = myHouseTotalPrice;
    }

    public Integer getLoanMyHouse() {
        return loanMyHouse;
    }

    public void setLoanMyHouse(Integer loanMyHouse) {
        this.loanMyHouse = loanMyHouse;
    }

    public Integer getLoanCar() {
        return loanCar;
    }

    public void setLoanCar(Integer loanCar) {
        this.loanCar = loanCar;
    }

    public Integer getLoanBank() {
        return loanBank;
    }

    /**
     * Overwrites the bank loan; a null argument replaces the default 0 with null.
     */
    public void setLoanBank(Integer loanBank) {
        this.loanBank = loanBank;
    }

    public Integer getLoanCreditCard() {
        return loanCreditCard;
    }

    public void setLoanCreditCard(Integer loanCreditCard) {
        this.loanCreditCard = loanCreditCard;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Integer getBuyTotalPrice() {
        return buyTotalPrice;
    }

    public void setBuyTotalPrice(Integer buyTotalPrice) {
        this.buyTotalPrice = buyTotalPrice;
    }

    public Integer getSellCount() {
        return sellCount;
    }

    public void setSellCount(Integer sellCount) {
        this.sellCount = sellCount;
    }

    public Integer getSellTotalPrice() {
        return sellTotalPrice;
    }

    public void setSellTotalPrice(Integer sellTotalPrice) {
        this.sellTotalPrice = sellTotalPrice;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getRaisesCount() {
        return raisesCount;
    }

    public void setRaisesCount(Integer raisesCount) {
        this.raisesCount = raisesCount;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    public Integer getSkillCount() {
        return skillCount;
    }

    public void setSkillCount(Integer skillCount) {
        this.skillCount = skillCount;
    }

    /**
     * Returns null until setBrokeTime is called.
     */
    public String getBrokeTime() {
        return brokeTime;
    }

    public void setBrokeTime(String brokeTime) {
        this.brokeTime = brokeTime;
    }

}
