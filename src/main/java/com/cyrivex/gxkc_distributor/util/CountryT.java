/*
 * Holds the same codes, in the same order, as Country, each paired with an image resource id.
 * Eleven constants (ALL, AUS, CHI, CHN, ESP, FRA, GER, HUN, ITA, POL, BEL) point at separate _t
 * images, while the rest reuse Country's images. getEnumT scans values() in declaration order and
 * returns the first exact, case-sensitive type match.
 */
package com.cyrivex.gxkc_distributor.util;

import com.cyrivex.gxkc_distributor.R;

public enum CountryT {
    ALL("ALL", R.mipmap.country_all_t),
    ARG("ARG", R.mipmap.contry_flag_arg),
    AUS("AUS", R.mipmap.contry_flag_aus_t),
    AUT("AUT", R.mipmap.contry_flag_aut),
    BRA("BRA", R.mipmap.contry_flag_bra),
    CAN("CAN", R.mipmap.contry_flag_can),
    CHI("CHI", R.mipmap.contry_flag_chi_t),
    CHN("CHN", R.mipmap.contry_flag_chn_t),
    DEN("DEN", R.mipmap.contry_flag_den),
    ESP("ESP", R.mipmap.contry_flag_esp_t),
    FIN("FIN", R.mipmap.contry_flag_fin),
    FRA("FRA", R.mipmap.contry_flag_fra_t),
    GBR("GBR", R.mipmap.contry_flag_gbr),
    GEO("GEO", R.mipmap.contry_flag_geo),
    GER("GER", R.mipmap.contry_flag_ger_t),
    HUN("HUN", R.mipmap.contry_flag_hun_t),
    IND("IND", R.mipmap.contry_flag_ind),
    IRL("IRL", R.mipmap.contry_flag_irl),
    ISL("ISL", R.mipmap.contry_flag_isl),
    ITA("ITA", R.mipmap.contry_flag_ita_t),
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
    POL("POL", R.mipmap.contry_flag_pol_t),
    POR("POR", R.mipmap.contry_flag_por),
    RSA("RSA", R.mipmap.contry_flag_rsa),
    RUS("RUS", R.mipmap.contry_flag_rus),
    SGL("SGL", R.mipmap.contry_flag_sgl),
    SIN("SIN", R.mipmap.contry_flag_sin),
    SUI("SUI", R.mipmap.contry_flag_sui),
    SWE("SWE", R.mipmap.contry_flag_swe),
    THA("THA", R.mipmap.contry_flag_tha),
    BEL("BEL", R.mipmap.contry_flag_bel_t),
    USA("USA", R.mipmap.contry_flag_usa);
    /**
     * Lookup key, equal to each constant's own name.
     */
    public String type;
    public int resId;

    CountryT(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    /**
     * Returns NO for any unmatched code, including null, because String.equals(null) is false. For
     * example, getEnumT("BEL") returns BEL with its _t image, and getEnumT("bel") returns NO.
     */
    public static CountryT getEnumT(String type) {
        CountryT[] randomModels = CountryT.values();
        for (CountryT randomModel : randomModels) {
            if (randomModel.type.equals(type)) {
                return randomModel;
            }
        }
        return NO;
    }
}
