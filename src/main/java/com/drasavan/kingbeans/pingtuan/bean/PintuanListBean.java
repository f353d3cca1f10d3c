/*
 * Holds a three-level, mutable data tree: the outer object carries an int status code, a message
 * string and one DataBean. The DataBean holds a single TotalProfitBean plus two lists, one of
 * ProfitTotalBean entries and one of ProfitDayBean entries. Every type here is a plain holder with
 * an implicit public no-argument constructor and get/set pairs that each read or write one field,
 * with no checks, copying or computation. Callers build the tree by setting leaf values on each
 * nested object and then attaching it to its parent. Nothing is filled at construction: until a
 * setter runs, numbers read as zero and strings, lists and nested objects read as null.
 */
package com.drasavan.kingbeans.pingtuan.bean;

import java.util.List;

/**
 * Top of the tree. A fresh instance has code 0, message null and data null, so any caller that
 * reads getData() before setData has run gets null and must handle it.
 */
public class PintuanListBean {

    /**
     * Reads 0 both when never set and when explicitly set to 0; as a primitive int it gives no way
     * to tell the two cases apart.
     */
    private int code;
    /**
     * Null until setMessage runs, and the setter also accepts null, so a null here may mean either
     * case.
     */
    private String message;
    /**
     * The single path to all nested figures. Replacing it through setData swaps the whole subtree
     * at once, including both lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given with no range check, so negative or unexpected codes are kept
     * unchanged.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object also show
     * up through this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes the caller makes to that
     * DataBean are visible here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer instance, e.g. new
     * PintuanListBean.DataBean(). It is linked to a PintuanListBean only when passed to setData.
     */
    public static class DataBean {

        /**
         * Holds exactly one aggregate record, unlike the two list fields below, which can hold any
         * number of entries.
         */
        private TotalProfitBean totalProfit;
        /**
         * The element type is ProfitTotalBean, not TotalProfitBean; the two names differ only in
         * word order, and the classes have different fields. ProfitTotalBean also has a double
         * field named profitTotal, which is unrelated to this list.
         */
        private List<ProfitTotalBean> profitTotal;
        /**
         * Its elements have the same thirty field names and types as ProfitTotalBean. The classes
         * share no supertype, so a list of one cannot be assigned to the other.
         */
        private List<ProfitDayBean> profitDay;

        public TotalProfitBean getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(TotalProfitBean totalProfit) {
            this.totalProfit = totalProfit;
        }

        /**
         * Returns the live list, so adding or removing through it changes this bean's contents. It
         * returns null if the list was never set.
         */
        public List<ProfitTotalBean> getProfitTotal() {
            return profitTotal;
        }

        /**
         * Stores the list reference directly. An empty list and null are both kept as given, so
         * readers must check for both.
         */
        public void setProfitTotal(List<ProfitTotalBean> profitTotal) {
            this.profitTotal = profitTotal;
        }

        public List<ProfitDayBean> getProfitDay() {
            return profitDay;
        }

        /**
         * Works like setProfitTotal: the caller's list becomes shared with this bean rather than
         * copied.
         */
        public void setProfitDay(List<ProfitDayBean> profitDay) {
            this.profitDay = profitDay;
        }

        /**
         * A flat record of nineteen fields: eleven doubles, seven ints and one long. No field here
         * is computed from another, so no sum or difference relationship between them is enforced.
         * Each value is only what was last passed to its setter.
         */
        public static class TotalProfitBean {

            private double intiveProfitTotal; //邀请合伙人团队总收益
            private double platformProfitTotal; //平台总收益
            private int groupNum; //拼团总单量
            private double redTotal;//商品红包成本
            private double groupTotal; //拼团营业额(折后)
            private double serviceFeeTotal; //服务费
            private double teamProfitTotal; //合伙人团队收益
            /**
             * Has no paired int field, unlike the hd, hdu and invite groups below. The two list
             * entry types also have a drawTotal field, but each lives on its own class.
             */
            private double drawTotal;

            /**
             * An int, as are the id fields of the two list entry types. The three ids are separate
             * fields, and nothing in this code links them.
             */
            private int id ;//	主键id

            private double goodCostTotal; //项目拼团成本

            /**
             * These fields form three double/int pairs: hdBonusTotal with spellHdTotal,
             * hduBonusTotal with spellHduTotal, and inviteBonusTotal with spellInviteTotal. Each
             * field has its own getter and setter, and setting one member of a pair never updates
             * the other.
             */
            private double hdBonusTotal;
            private int spellHdTotal;
            private double hduBonusTotal;
            private int spellHduTotal;
            private double inviteBonusTotal;
            private int spellInviteTotal;

            /**
             * orderNum and orderCacelNum are independent ints. Nothing here keeps one in any
             * relation to the other, so any pair of values, e.g. 3 and 5, is stored as given.
             */
            private int orderNum; //下单数量
            private int orderCacelNum; //取消订单数量
            /**
             * Declared long, so values beyond the int limit of about 2.1 billion fit. The class
             * stores it untouched and does no date conversion.
             */
            private long cdate;

            /**
             * Accessors appear in a different order from the fields. Java ties neither order to
             * the other, so either can be rearranged without changing behavior.
             */
            public double getRedTotal() {
                return redTotal;
            }

            /**
             * Stores any double without checks, including negative values, NaN and infinity.
             */
            public void setRedTotal(double redTotal) {
                this.redTotal = redTotal;
            }

            public double getIntiveProfitTotal() {
                return intiveProfitTotal;
            }

            public void setIntiveProfitTotal(double intiveProfitTotal) {
                this.intiveProfitTotal = intiveProfitTotal;
            }

            public double getPlatformProfitTotal() {
                return platformProfitTotal;
            }

            public void setPlatformProfitTotal(double platformProfitTotal) {
                this.platformProfitTotal = platformProfitTotal;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public double getDrawTotal() {
                return drawTotal;
            }

            public void setDrawTotal(double drawTotal) {
                this.drawTotal = drawTotal;
            }

            public double getGroupTotal() {
                return groupTotal;
            }

            public void setGroupTotal(double groupTotal) {
                this.groupTotal = groupTotal;
            }

            public double getServiceFeeTotal() {
                return serviceFeeTotal;
            }

            public void setServiceFeeTotal(double serviceFeeTotal) {
                this.serviceFeeTotal = serviceFeeTotal;
            }

            public double getTeamProfitTotal() {
                return teamProfitTotal;
            }

            public void setTeamProfitTotal(double teamProfitTotal) {
                this.teamProfitTotal = teamProfitTotal;
            }

            public double getHdBonusTotal() {
                return hdBonusTotal;
            }

            public void setHdBonusTotal(double hdBonusTotal) {
                this.hdBonusTotal = hdBonusTotal;
            }

            /**
             * Although its name ends in Total like most doubles in this class, it is an int.
             * Assigning it a fractional result therefore needs an explicit cast, which truncates,
             * e.g. 2.9 becomes 2.
             */
            public int getSpellHdTotal() {
                return spellHdTotal;
            }

            public void setSpellHdTotal(int spellHdTotal) {
                this.spellHdTotal = spellHdTotal;
            }

            public double getHduBonusTotal() {
                return hduBonusTotal;
            }

            public void setHduBonusTotal(double hduBonusTotal) {
                this.hduBonusTotal = hduBonusTotal;
            }

            public int getSpellHduTotal() {
                return spellHduTotal;
            }

            public void setSpellHduTotal(int spellHduTotal) {
                this.spellHduTotal = spellHduTotal;
            }

            public double getInviteBonusTotal() {
                return inviteBonusTotal;
            }

            public void setInviteBonusTotal(double inviteBonusTotal) {
                this.inviteBonusTotal = inviteBonusTotal;
            }

            public int getSpellInviteTotal() {
                return spellInviteTotal;
            }

            public void setSpellInviteTotal(int spellInviteTotal) {
                this.spellInviteTotal = spellInviteTotal;
            }

            /**
             * ProfitTotalBean and ProfitDayBean have methods with the same getId/setId names. Each
             * method reads or writes only its own class's field.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getGoodCostTotal() {
                return goodCostTotal;
            }

            public void setGoodCostTotal(double goodCostTotal) {
                this.goodCostTotal = goodCostTotal;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public int getOrderCacelNum() {
                return orderCacelNum;
            }

            public void setOrderCacelNum(int orderCacelNum) {
                this.orderCacelNum = orderCacelNum;
            }

            /**
             * Returns the raw long as stored. A caller that needs a calendar date must convert it
             * itself.
             */
            public long getCdate() {
                return cdate;
            }

            public void setCdate(long cdate) {
                this.cdate = cdate;
            }
        }

        /**
         * The element type of the profitTotal list. It has thirty fields: fifteen doubles, nine
         * ints, two longs and four strings. Some fields are declared before the accessors and some
         * after.
         */
        public static class ProfitTotalBean {

            /**
             * Several fields come in total/day pairs, such as agentTotal with agentDayTotal and
             * teamTotal with teamDayTotal. Each is stored independently, and no setter touches its
             * partner.
             */
            private double agentTotal;
            /**
             * An int with no bounds; any value, including a negative one, is stored.
             */
            private int agentLevel;
            private int inviteUser;
            private double teamTotal;
            private double redDayTotal; //	红包今日总业绩
            private double redTotal;
            private double intiveTotal;

            public double getIntiveTotal() {
                return intiveTotal;
            }

            public void setIntiveTotal(double intiveTotal) {
                this.intiveTotal = intiveTotal;
            }

            public double getRedDayTotal() {
                return redDayTotal;
            }

            public void setRedDayTotal(double redDayTotal) {
                this.redDayTotal = redDayTotal;
            }

            public double getRedTotal() {
                return redTotal;
            }

            public void setRedTotal(double redTotal) {
                this.redTotal = redTotal;
            }

            public double getAgentTotal() {
                return agentTotal;
            }

            public void setAgentTotal(double agentTotal) {
                this.agentTotal = agentTotal;
            }

            public int getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(int agentLevel) {
                this.agentLevel = agentLevel;
            }

            public int getInviteUser() {
                return inviteUser;
            }

            public void setInviteUser(int inviteUser) {
                this.inviteUser = inviteUser;
            }

            public double getTeamTotal() {
                return teamTotal;
            }

            public void setTeamTotal(double teamTotal) {
                this.teamTotal = teamTotal;
            }

            /**
             * These fields come after the accessors above. Java lets a field be declared anywhere
             * in the class body, so this placement does not change behavior.
             */
            private double profitTotal;
            private double drawDayTotal;

            private int id; //	主键id
            private int teamRealNum;  //	团队有效用户数量
            private double drawTotal; //	总计提现
            private int spellNum;  //	拼团数量
            private double spellTotal;  //	拼团总业绩
            /**
             * phone and phoneReal are separate strings. Setting one leaves the other unchanged,
             * and either may be null.
             */
            private String phone; //电话
            private int directSpellNumDay;
            /**
             * createTime and udate are both longs that start at 0. Neither is set automatically
             * when an entry is created or changed.
             */
            private long createTime; //	注册时间戳
            private long udate;  //	更新时间戳
            private String phoneReal;  //	实际用户开户电话
            /**
             * realNum, directNum and teamNum are plain ints, and no relation among them is
             * enforced.
             */
            private int realNum;
            private String nickName;
            private String userImage;
            private int directNum;  //	直接下游数量
            private double teamDayTotal; //	团队今日总业绩
            private int teamNum;  //	团队下游数量
            private double profitDay; //	今日总收益
            private double directSpellTotalDay;
            private double spellDayTotal; //	拼团今日总业绩

            private double agentDayTotal; //今日代理收益

            /**
             * Returns the double as stored; it is not summed from the day field or any other field
             * here.
             */
            public double getProfitTotal() {
                return profitTotal;
            }

            public void setProfitTotal(double profitTotal) {
                this.profitTotal = profitTotal;
            }

            public double getDrawDayTotal() {
                return drawDayTotal;
            }

            public void setDrawDayTotal(double drawDayTotal) {
                this.drawDayTotal = drawDayTotal;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTeamRealNum() {
                return teamRealNum;
            }

            public void setTeamRealNum(int teamRealNum) {
                this.teamRealNum = teamRealNum;
            }

            public double getDrawTotal() {
                return drawTotal;
            }

            public void setDrawTotal(double drawTotal) {
                this.drawTotal = drawTotal;
            }

            public int getSpellNum() {
                return spellNum;
            }

            public void setSpellNum(int spellNum) {
                this.spellNum = spellNum;
            }

            public double getSpellTotal() {
                return spellTotal;
            }

            public void setSpellTotal(double spellTotal) {
                this.spellTotal = spellTotal;
            }


            public double getAgentDayTotal() {
                return agentDayTotal;
            }

            public void setAgentDayTotal(double agentDayTotal) {
                this.agentDayTotal = agentDayTotal;
            }


            /**
             * Returns null when no nickname has been set, so any caller that displays or compares
             * it must handle null.
             */
            public String getNickName() {
                return nickName;

            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Like nickName, this string starts as null and is returned as the same reference that
             * was set.
             */
            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
            }

            public double getTeamDayTotal() {
                return teamDayTotal;
            }

            public void setTeamDayTotal(double teamDayTotal) {
                this.teamDayTotal = teamDayTotal;
            }

            public int getTeamNum() {
                return teamNum;
            }

            public void setTeamNum(int teamNum) {
                this.teamNum = teamNum;
            }

            public double getProfitDay() {
                return profitDay;
            }

            public void setProfitDay(double profitDay) {
                this.profitDay = profitDay;
            }

            public double getSpellDayTotal() {
                return spellDayTotal;
            }

            public void setSpellDayTotal(double spellDayTotal) {
                this.spellDayTotal = spellDayTotal;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getDirectSpellNumDay() {
                return directSpellNumDay;
            }

            public void setDirectSpellNumDay(int directSpellNumDay) {
                this.directSpellNumDay = directSpellNumDay;
            }

            public double getDirectSpellTotalDay() {
                return directSpellTotalDay;
            }

            public void setDirectSpellTotalDay(double directSpellTotalDay) {
                this.directSpellTotalDay = directSpellTotalDay;
            }

            /**
             * Passes the long through unchanged; no unit or time-zone handling happens here.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUdate() {
                return udate;
            }

            public void setUdate(long udate) {
                this.udate = udate;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }


            public String getPhoneReal() {
                return phoneReal;
            }

            public void setPhoneReal(String phoneReal) {
                this.phoneReal = phoneReal;
            }

            /**
             * Reads intiveDayTotal, whose declaration comes after this method. This is legal
             * because a field's scope covers the whole class body.
             */
            public double getIntiveDayTotal() {
                return intiveDayTotal;
            }

            public void setIntiveDayTotal(double intiveDayTotal) {
                this.intiveDayTotal = intiveDayTotal;
            }

            /**
             * Declared last in the class. Like the other primitive fields, it starts at 0.0.
             */
            private double  intiveDayTotal;
        }

        /**
         * The element type of the profitDay list. It has the same thirty field names and types as
         * ProfitTotalBean in a different order, so data moves between the two classes only by
         * copying each field through its getter and setter.
         */
        public static class ProfitDayBean {

            /**
             * Here each total field sits next to its day partner, but the two are still
             * independent fields with separate accessors.
             */
            private double agentTotal;
            private double agentDayTotal;
            private int agentLevel;
            private int inviteUser;
            private double teamTotal;
            private double teamDayTotal;
            private int teamNum;
            private int teamRealNum;
            /**
             * Also an int. Nothing here compares it with the ids in ProfitTotalBean or
             * TotalProfitBean or links it to them.
             */
            private int id;
            private int directNum;
            private int directSpellNumDay;
            private double directSpellTotalDay;
            private double redTotal;
            private double redDayTotal;
            /**
             * Both long timestamps default to 0 and change only through their setters.
             */
            private long createTime;
            private long udate;
            private String phone;
            private String phoneReal;
            private int realNum;
            private String nickName;
            private String userImage;
            private double drawTotal;
            private double drawDayTotal;
            private int spellNum;
            private double spellTotal;
            private double spellDayTotal;
            private double profitTotal;
            private double profitDay;
            private double intiveTotal;
            private double intiveDayTotal;

            /**
             * Like every getter in this class, returns the field directly with no default
             * substitution, so an unset amount reads as 0.0.
             */
            public double getAgentTotal() {
                return agentTotal;
            }

            public void setAgentTotal(double agentTotal) {
                this.agentTotal = agentTotal;
            }

            public double getAgentDayTotal() {
                return agentDayTotal;
            }

            public void setAgentDayTotal(double agentDayTotal) {
                this.agentDayTotal = agentDayTotal;
            }

            public int getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(int agentLevel) {
                this.agentLevel = agentLevel;
            }

            public int getInviteUser() {
                return inviteUser;
            }

            public void setInviteUser(int inviteUser) {
                this.inviteUser = inviteUser;
            }

            public double getTeamTotal() {
                return teamTotal;
            }

            public void setTeamTotal(double teamTotal) {
                this.teamTotal = teamTotal;
            }

            public double getTeamDayTotal() {
                return teamDayTotal;
            }

            public void setTeamDayTotal(double teamDayTotal) {
                this.teamDayTotal = teamDayTotal;
            }

            public int getTeamNum() {
                return teamNum;
            }

            public void setTeamNum(int teamNum) {
                this.teamNum = teamNum;
            }

            public int getTeamRealNum() {
                return teamRealNum;
            }

            public void setTeamRealNum(int teamRealNum) {
                this.teamRealNum = teamRealNum;
            }

            /**
             * Returns 0 for an entry whose id was never set, which is the same value an explicit
             * setId(0) would give.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
            }

            public int getDirectSpellNumDay() {
                return directSpellNumDay;
            }

            public void setDirectSpellNumDay(int directSpellNumDay) {
                this.directSpellNumDay = directSpellNumDay;
            }

            public double getDirectSpellTotalDay() {
                return directSpellTotalDay;
            }

            public void setDirectSpellTotalDay(double directSpellTotalDay) {
                this.directSpellTotalDay = directSpellTotalDay;
            }

            public double getRedTotal() {
                return redTotal;
            }

            public void setRedTotal(double redTotal) {
                this.redTotal = redTotal;
            }

            public double getRedDayTotal() {
                return redDayTotal;
            }

            public void setRedDayTotal(double redDayTotal) {
                this.redDayTotal = redDayTotal;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUdate() {
                return udate;
            }

            public void setUdate(long udate) {
                this.udate = udate;
            }

            /**
             * Returns null if unset; phone and phoneReal are not filled in from each other.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhoneReal() {
                return phoneReal;
            }

            public void setPhoneReal(String phoneReal) {
                this.phoneReal = phoneReal;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }

            /**
             * Returns the stored string reference, or null if setNickName was never called or was
             * given null.
             */
            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public double getDrawTotal() {
                return drawTotal;
            }

            public void setDrawTotal(double drawTotal) {
                this.drawTotal = drawTotal;
            }

            public double getDrawDayTotal() {
                return drawDayTotal;
            }

            public void setDrawDayTotal(double drawDayTotal) {
                this.drawDayTotal = drawDayTotal;
            }

            public int getSpellNum() {
                return spellNum;
            }

            public void setSpellNum(int spellNum) {
                this.spellNum = spellNum;
            }

            public double getSpellTotal() {
                return spellTotal;
            }

            public void setSpellTotal(double spellTotal) {
                this.spellTotal = spellTotal;
            }

            public double getSpellDayTotal() {
                return spellDayTotal;
            }

            public void setSpellDayTotal(double spellDayTotal) {
                this.spellDayTotal = spellDayTotal;
            }

            /**
             * This double shares its name with DataBean.profitTotal, but that field is the list of
             * ProfitTotalBean entries, not an amount.
             */
            public double getProfitTotal() {
                return profitTotal;
            }

            public void setProfitTotal(double profitTotal) {
                this.profitTotal = profitTotal;
            }

            /**
             * Likewise shares its name with DataBean.profitDay, which is a list of this class
             * rather than a double.
             */
            public double getProfitDay() {
                return profitDay;
            }

            public void setProfitDay(double profitDay) {
                this.profitDay = profitDay;
            }

            public double getIntiveTotal() {
                return intiveTotal;
            }

            public void setIntiveTotal(double intiveTotal) {
                this.intiveTotal = intiveTotal;
            }

            public double getIntiveDayTotal() {
                return intiveDayTotal;
            }

            /**
             * As with every setter here, it overwrites the previous value and keeps no history.
             */
            public void setIntiveDayTotal(double intiveDayTotal) {
                this.intiveDayTotal = intiveDayTotal;
            }
        }
    }
}
