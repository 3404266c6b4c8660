/*
 * Maps code strings to flag image resource ids, with ALL as an extra entry. getEnum scans values()
 * in declaration order and returns the constant whose type equals the argument exactly. Every type
 * here is distinct, so at most one matches.
 */
package com.cyrivex.gxkc_distributor.util;

import com.cyrivex.gxkc_distributor.R;

public enum Country {
    ALL("ALL", R.mipmap.country_all),
    ARG("ARG", R.mipmap.contry_flag_arg),
    AUS("AUS", R.mipmap.contry_flag_aus),
    AUT("AUT", R.mipmap.contry_flag_aut),
    BRA("BRA", R.mipmap.contry_flag_bra),
    CAN("CAN", R.mipmap.contry_flag_can),
    CHI("CHI", R.mipmap.contry_flag_chi),
    CHN("CHN", R.mipmap.contry_flag_chn),
    DEN("DEN", R.mipmap.contry_flag_den),
    ESP("ESP", R.mipmap.contry_flag_esp),
    FIN("FIN", R.mipmap.contry_flag_fin),
    FRA("FRA", R.mipmap.contry_flag_fra),
    GBR("GBR", R.mipmap.contry_flag_gbr),
    GEO("GEO", R.mipmap.contry_flag_geo),
    GER("GER", R.mipmap.contry_flag_ger),
    HUN("HUN", R.mipmap.contry_flag_hun),
    IND("IND", R.mipmap.contry_flag_ind),
    IRL("IRL", R.mipmap.contry_flag_irl),
    ISL("ISL", R.mipmap.contry_flag_isl),
    ITA("ITA", R.mipmap.contry_flag_ita),
    JPN("JPN", R.mipmap.contry_flag_jpn),
    KOR("KOR", R.mipmap.contry_flag_kor),
    MAS("MAS", R.mipmap.contry_flag_mas),
    MEX("MEX", R.mipmap.contry_flag_mex),
    NED("NED", R.mipmap.contry_flag_ned),
    NEP("NEP", R.mipmap.contry_flag_nep),
    NO("NO", R.mipmap.contry_flag_no),
    NOR("NOR", R.mipmap.contry_flag_nor),
    NZL("NZL", R.mipmap.contry_flag_nzl),
    PHI("PHI", R.mipmap.contry_flag_phi),
    POL("POL", R.mipmap.contry_flag_pol),
    POR("POR", R.mipmap.contry_flag_por),
    RSA("RSA", R.mipmap.contry_flag_rsa),
    RUS("RUS", R.mipmap.contry_flag_rus),
    SGL("SGL", R.mipmap.contry_flag_sgl),
    SIN("SIN", R.mipmap.contry_flag_sin),
    SUI("SUI", R.mipmap.contry_flag_sui),
    SWE("SWE", R.mipmap.contry_flag_swe),
    THA("THA", R.mipmap.contry_flag_tha),
    BEL("BEL", R.mipmap.contry_flag_bel),
    USA("USA", R.mipmap.contry_flag_usa);
    /**
     * Case-sensitive lookup key, equal to each constant's own name here.
     */
    public String type;
    /**
     * Mipmap resource id of the image shown for this code.
     */
    public int resId;

    Country(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public static Country getEnum(String type) {
        Country[] randomModels = Country.values();
        for (Country randomModel : randomModels) {
            if (randomModel.type.equals(type)) {
                return randomModel;
            }
        }
        // Fallback for any unmatched input, including null since String.equals(null) is false. For
        // example, "arg" in lower case also returns NO.
        return NO;
    }
}
