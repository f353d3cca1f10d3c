/*
 * Builds a fixed table of Chinese provincial-level regions, each with its full name and
 * one-character abbreviation, and links land neighbours in the constructor. It then answers
 * lookups by partial name. The constructor creates every region, wires adjacency through chained
 * addNeighbor calls, and only then stores the regions in the set that findProvince scans.
 */
package com.dortatec.keyboard.region;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ProvinceRegistry {
    /**
     * Holds the 31 regions passed to addProvinces; the initial capacity of 32 leaves room for
     * them, and iteration order over the set is unspecified.
     */
    private final Set<Province> provinces = new HashSet<>(32);

    public ProvinceRegistry() {
        Province jing = new Province("北京市", "京");
        Province jin = new Province("天津市", "津");
        Province jin2 = new Province("山西省", "晋");
        Province ji = new Province("河北省", "冀");
        Province meng = new Province("内蒙古自治区", "蒙");
        Province liao = new Province("辽宁省", "辽");
        Province ji3 = new Province("吉林省", "吉");
        Province hei = new Province("黑龙江省", "黑");
        Province hu = new Province("上海市", "沪");
        Province su = new Province("江苏省", "苏");
        Province zhe = new Province("浙江省", "浙");
        Province wan = new Province("安徽省", "皖");
        Province min = new Province("福建省", "闽");
        Province gan = new Province("江西省", "赣");
        Province lu = new Province("山东省", "鲁");
        Province yu = new Province("河南省", "豫");
        Province e = new Province("湖北省", "鄂");
        Province xiang = new Province("湖南省", "湘");
        Province yue = new Province("广东省", "粤");
        Province gui = new Province("广西壮族自治区", "桂");
        Province qiong = new Province("海南省", "琼");
        Province yu2 = new Province("重庆市", "渝");
        Province shu = new Province("四川省", "川");
        Province qian = new Province("贵州省", "贵");
        Province yun = new Province("云南省", "云");
        Province zang = new Province("西藏自治区", "藏");
        Province shan = new Province("陕西省", "陕");
        Province gan2 = new Province("甘肃省", "甘");
        Province qing = new Province("青海省", "青");
        Province ning = new Province("宁夏回族自治区", "宁");
        Province xin = new Province("新疆维吾尔自治区", "新");
        new Province("台湾省", "台");
        // 相邻省份关系
        xin.addNeighbor(zang).addNeighbor(qing).addNeighbor(gan2).addNeighbor(meng);
        // Some pairs are linked from both sides, such as ji3 and liao, while most appear in only
        // one chain.
        zang.addNeighbor(qing).addNeighbor(shu).addNeighbor(yun);
        qing.addNeighbor(gan2).addNeighbor(shu).addNeighbor(jin2);
        gan2.addNeighbor(meng).addNeighbor(shan).addNeighbor(shu).addNeighbor(yu2).addNeighbor(ning);
        ning.addNeighbor(shan).addNeighbor(gan2);
        meng.addNeighbor(hei).addNeighbor(ji3).addNeighbor(liao).addNeighbor(ji).addNeighbor(jing).addNeighbor(jin)
                .addNeighbor(jin2).addNeighbor(shan).addNeighbor(ning);
        shan.addNeighbor(jin2).addNeighbor(yu).addNeighbor(e).addNeighbor(yu2).addNeighbor(shu);
        shu.addNeighbor(yun).addNeighbor(qian).addNeighbor(yu2);
        yun.addNeighbor(qian).addNeighbor(gui);
        qian.addNeighbor(xiang).addNeighbor(gui).addNeighbor(yu2).addNeighbor(e);
        yu2.addNeighbor(e).addNeighbor(xiang);
        e.addNeighbor(xiang).addNeighbor(yu).addNeighbor(wan).addNeighbor(gan);
        xiang.addNeighbor(gan).addNeighbor(gui).addNeighbor(yue);
        gui.addNeighbor(yue).addNeighbor(qiong);
        yue.addNeighbor(qiong).addNeighbor(min).addNeighbor(gan);
        gan.addNeighbor(min).addNeighbor(wan).addNeighbor(zhe);
        min.addNeighbor(zhe);
        zhe.addNeighbor(hu).addNeighbor(wan).addNeighbor(su);
        wan.addNeighbor(su).addNeighbor(hu).addNeighbor(lu);
        su.addNeighbor(lu).addNeighbor(hu);
        lu.addNeighbor(ji).addNeighbor(jing).addNeighbor(jin);
        jin2.addNeighbor(ji).addNeighbor(yu);
        ji.addNeighbor(jing).addNeighbor(jin).addNeighbor(lu).addNeighbor(liao);
        jing.addNeighbor(jin).addNeighbor(liao).addNeighbor(lu);
        liao.addNeighbor(ji3);
        ji3.addNeighbor(liao).addNeighbor(hei);
        // Registration happens after all neighbour links are set, so every region findProvince can
        // return already carries its adjacency; only the regions listed here are searchable.
        addProvinces(jing, jin, jin2, ji, meng, liao, ji3, hei, hu, su, zhe, wan, min, gan, lu, yu, e, xiang, yue, gui, qiong, yu2, shu, qian, yun, zang, shan, gan2, qing, ning, xin);
    }

    /**
     * Returns the first stored region whose full name contains the query after every "省" is
     * removed, or a new region with empty name and abbreviation when nothing matches or the query
     * is null or empty, so callers never get null. For "山东省" the query becomes "山东", which is
     * contained in "山东省". A query matched by several names, such as "西", returns whichever the
     * unordered set yields first.
     */
    public Province findProvince(String provinceName) {
        if (!TextUtils.isEmpty(provinceName)) {
            // Names ending in 市 or 自治区 keep that suffix, so a query like "北京" still matches "北京市"
            // only through the containment test below.
            String name = provinceName.replace("省", "");
            for (Province item : this.provinces) {
                if (item.name.contains(name)) {
                    return item;
                }
            }
        }
        return new Province("", "");
    }

    private void addProvinces(Province... items) {
        this.provinces.addAll(Arrays.asList(items));
    }
}
