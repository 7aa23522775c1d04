package com.evlevio.smarthome.viewer.constant;

/**
 * The system a device found on the LAN runs, as reported with the search result.
 */
public enum OSTypeEnum {
    UNKNOWN(0),
    LINUX(1),
    LITEOS(2);

    private int value;
    OSTypeEnum(int value){
        this.value = value;
    }

    public static OSTypeEnum valueOfInt(int value){
        switch (value){
            case 1:
                return LINUX;
            case 2:
                return LITEOS;
            default:
                return UNKNOWN;
        }
    }

    public int intValue(){
        return value;
    }
}
