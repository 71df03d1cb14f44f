package evvavel.com.autoinsuranceandoridclient.constant;

import com.baidu.location.BDLocation;

/**
 * Values shared by the screens: the plate number format, the request and result codes of the car
 * brand and model screens, and the last location fix.
 */
public class AppConstants {
    /**
     * A Chinese plate: province character, a letter, then five letters or digits, e.g. 闽D12345.
     */
    public static final String PLATE_NUMBER_REGEX = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5}";

    public static final int CAR_BRAND_REQUEST_CODE = 300;
    public static final int MODEL_SELECT_REQUEST_CODE = 301;
    public static final int MODEL_SELECT_RESULT_CODE = 302;
    public static final int MODEL_DETAIL_REQUEST_CODE = 303;
    public static final int MODEL_DETAIL_RESULT_CODE = 304;

    /**
     * The last fix, written by the screens that locate and read by the repair shop map.
     */
    public static BDLocation bdLocation;
}
