/*
 * Holds the string constants used as JSON keys and values in device messages. The class has no
 * methods and no mutable state, only public static final String fields grouped under the banner
 * comments. Many values recur under several constant names, so two names that look different can
 * yield the same key. Values that differ only in case, zero padding or word order are separate
 * keys. The fields ending in _format are printf-style templates that String.format turns into an
 * indexed key. Since every field is a compile-time constant, Java copies its value into each class
 * that reads it, so changing a value means recompiling every user.
 */
package com.selbenix.config;

/************************************************************************ 
* 
* 功能描述	: json字符串对键、关键字、值进行统一管理
***********************************************************************/
public class JsonKeys {

    /**
     * The value "entity0" has no link to the constant's name, so code that reads raw JSON must
     * look for that exact text.
     */
    public static final String KEY_ACTION = "entity0";//发送遥控指令键

    /***设备状态***/
    public static final String VERSION	= "Version";	    //设备版本
    public static final String RINGTIMES  = "RingTimes";    //响铃时长
    /**
     * PushSwitch is shared with DP_PushSwitch and DP_PUSH_SWITCH, so the three names are
     * interchangeable in lookups.
     */
    public static final String PUSHSWITCH = "PushSwitch";   //推送开关
    /**
     * The value starts with a lower-case v. JSON keys are matched case-sensitively, so "voiceVol"
     * and DP_VoiceVol's "VoiceVol" are different keys and are not interchangeable.
     */
    public static final String VOICEVOL   = "voiceVol";     //音量调节
    public static final String RTC        = "RTC";          //时间时区
    public static final String KEYSOUND   = "KeySound";     //保留
    public static final String LANGUAGE   = "Language";  //保留
    /**
     * "Password" is also held by DP_Password and DP_PASSWORD. Equal constants cannot appear as two
     * case labels of one string switch, because the compiler rejects duplicate labels.
     */
    public static final String PASSWORD   = "Password";  //保留
    public static final String LOCKKEY    = "LockKey";  //保留
    /**
     * The lower-case t in "ReadytoArm" makes this a different key from DP_ReadyToArm
     * ("ReadyToArm").
     */
    public static final String READYTOARM = "ReadytoArm"; //保留
    public static final String EDITSENSORS   = "EditSensors";//保留
    public static final String ADDERROR    = "AddError";      //添加传感器错误（报警主机）
    public static final String ADDQR       = "AddQR";
    public static final String SENSORSTATUS = "SensorStatus";// 传感器状态（报警主机）
    public static final String REMOTEATTR  = "RemoteAttr";
    public static final String TAMPERALARM = "TamperAlarm";
    public static final String TRIGALARM   = "TrigAlarm";


    /***********设备控制***********/
    public static final String ARM_DISARM = "Arm_Disarm";	//布防/撤防
    public static final String SWITCH    = "Switch";          //遥控开关开启门铃
    public static final String SIREN	   = "Siren";
    /**
     * Eight fixed zone keys run from Zone1Attr to Zone8Attr. String.format(DP_ZoneAttr_format, 3)
     * yields "Zone3Attr", which equals ZONE3ATTR. An index of 9 yields "Zone9Attr", which has no
     * fixed constant here.
     */
    public static final String ZONE1ATTR = "Zone1Attr";
    public static final String ZONE2ATTR = "Zone2Attr";
    public static final String ZONE3ATTR = "Zone3Attr";
    public static final String ZONE4ATTR = "Zone4Attr";
    public static final String ZONE5ATTR = "Zone5Attr";
    public static final String ZONE6ATTR = "Zone6Attr";
    public static final String ZONE7ATTR = "Zone7Attr";
    public static final String ZONE8ATTR = "Zone8Attr";
    /**
     * These eight keys have no zero padding. "Outlet1" is therefore a different string from
     * OUTLET01's "Outlet01", and mixing the two series finds nothing.
     */
    public static final String OUTLET1   = "Outlet1";     //智能插座的开关定时
    public static final String OUTLET2   = "Outlet2";
    public static final String OUTLET3   = "Outlet3";
    public static final String OUTLET4   = "Outlet4";
    public static final String OUTLET5   = "Outlet5";
    public static final String OUTLET6   = "Outlet6";
    public static final String OUTLET7   = "Outlet7";
    public static final String OUTLET8   = "Outlet8";
    /**
     * This two-digit series runs from Outlet01 to Outlet20, and each value equals the matching
     * DP_OutletNN constant further down.
     */
    public static final String OUTLET01   = "Outlet01";     //智能插座类插座（报警主机）
    public static final String OUTLET02   = "Outlet02";
    public static final String OUTLET03   = "Outlet03";
    public static final String OUTLET04   = "Outlet04";
    public static final String OUTLET05   = "Outlet05";
    public static final String OUTLET06   = "Outlet06";
    public static final String OUTLET07   = "Outlet07";
    public static final String OUTLET08   = "Outlet08";
    public static final String OUTLET09   = "Outlet09";
    public static final String OUTLET10   = "Outlet10";
    public static final String OUTLET11   = "Outlet11";     //智能插座类插座（报警主机）
    public static final String OUTLET12   = "Outlet12";
    public static final String OUTLET13   = "Outlet13";
    public static final String OUTLET14   = "Outlet14";
    public static final String OUTLET15   = "Outlet15";
    public static final String OUTLET16   = "Outlet16";
    public static final String OUTLET17   = "Outlet17";
    public static final String OUTLET18   = "Outlet18";
    public static final String OUTLET19   = "Outlet19";
    public static final String OUTLET20   = "Outlet20";
    public static final String POWER      = "Power";//智能插座的开关电源
    /**
     * "Relay" is also the value of DP_Relay and DP_RELAY.
     */
    public static final String RELAY = "Relay";


    /*********** 定时 *****************/
    public static final String AUTOARM1   = "AutoArm1"; //布防定时
    public static final String AUTOARM2	 = "AutoArm2";
    public static final String AUTOARM3	 = "AutoArm3";
    public static final String AUTOARM4	 = "AutoArm4";

    /**
     * This series is unpadded and has ten entries. Indexes 1 to 9 give one digit and 10 gives two,
     * as in "AutoSet10". No template for this series is declared in the class.
     */
    public static final String AUTOSET1   = "AutoSet1";	//自检定时
    public static final String AUTOSET2	 = "AutoSet2";
    public static final String AUTOSET3	 = "AutoSet3";
    public static final String AUTOSET4	 = "AutoSet4";
    public static final String AUTOSET5	 = "AutoSet5";
    public static final String AUTOSET6	 = "AutoSet6";
    public static final String AUTOSET7   = "AutoSet7";
    public static final String AUTOSET8	 = "AutoSet8";
    public static final String AUTOSET9	 = "AutoSet9";
    public static final String AUTOSET10	 = "AutoSet10";

    /**
     * The four values equal DP_AutoSwitch1 to DP_AutoSwitch4.
     */
    public static final String AUTOSWITCH1  = "AutoSwitch1";//自检开关
    public static final String AUTOSWITCH2  = "AutoSwitch2";
    public static final String AUTOSWITCH3  = "AutoSwitch3";
    public static final String AUTOSWITCH4  = "AutoSwitch4";


    /***********报警设置***********/
    public static final String ALARMVOL		  = "AlarmVol";//音量级别
    public static final String ALARMTONE		= "AlarmTone";//提示报警声音
    public static final String DELAYSWITCH1  = "DelaySwitch1";
    public static final String DELAYSWITCH2  = "DelaySwitch2";
    /**
     * The three numbered keys equal DP_AlarmNum1 to DP_AlarmNum3. For example,
     * String.format(DP_AlarmNum_format, 2) gives "AlarmNum2", the value of both ALARMNUM2 and
     * DP_AlarmNum2.
     */
    public static final String ALARMNUM1	   = "AlarmNum1";
    public static final String ALARMNUM2	   = "AlarmNum2";
    public static final String ALARMNUM3	   = "AlarmNum3";
    public static final String ALARMZONE	   = "AlarmZone";
    /**
     * This series has fifteen keys with two-digit indexes. A key built with a plain %d, such as
     * "AlarmHis7", matches none of them, so an index below 10 needs a leading zero, as in
     * "AlarmHis07".
     */
    public static final String ALARMHIS01      = "AlarmHis01";
    public static final String ALARMHIS02      = "AlarmHis02";
    public static final String ALARMHIS03      = "AlarmHis03";
    public static final String ALARMHIS04      = "AlarmHis04";
    public static final String ALARMHIS05      = "AlarmHis05";
    public static final String ALARMHIS06      = "AlarmHis06";
    public static final String ALARMHIS07      = "AlarmHis07";
    public static final String ALARMHIS08      = "AlarmHis08";
    public static final String ALARMHIS09      = "AlarmHis09";
    public static final String ALARMHIS10      = "AlarmHis10";
    public static final String ALARMHIS11      = "AlarmHis11";
    public static final String ALARMHIS12      = "AlarmHis12";
    public static final String ALARMHIS13      = "AlarmHis13";
    public static final String ALARMHIS14      = "AlarmHis14";
    public static final String ALARMHIS15      = "AlarmHis15";
    /**
     * This is a second fifteen-entry series that is also zero-padded. Its prefix "AlarmHistory"
     * keeps every value distinct from the AlarmHis keys above.
     */
    public static final String AlarmHistory01  = "AlarmHistory01";
    public static final String AlarmHistory02  = "AlarmHistory02";
    public static final String AlarmHistory03  = "AlarmHistory03";
    public static final String AlarmHistory04  = "AlarmHistory04";
    public static final String AlarmHistory05  = "AlarmHistory05";
    public static final String AlarmHistory06  = "AlarmHistory06";
    public static final String AlarmHistory07  = "AlarmHistory07";
    public static final String AlarmHistory08  = "AlarmHistory08";
    public static final String AlarmHistory09  = "AlarmHistory09";
    public static final String AlarmHistory10  = "AlarmHistory10";
    public static final String AlarmHistory11  = "AlarmHistory11";
    public static final String AlarmHistory12  = "AlarmHistory12";
    public static final String AlarmHistory13  = "AlarmHistory13";
    public static final String AlarmHistory14  = "AlarmHistory14";
    public static final String AlarmHistory15  = "AlarmHistory15";


    /***********报警主机***********/
    public static final String DP_IP = "IP";        //IP
    public static final String DP_Port = "Port";        //端口
    public static final String DP_AddDevice = "AddDevice";    //添加设备
    public static final String DP_AddSensor = "AddSensor";    //添加传感器
    public static final String DP_DelSensor = "DelSensor";    //删除传感器
    public static final String DP_DelDevice = "DelDevice";    //删除设备
    public static final String DP_SensorSwitch = "SensorSwitch";//红外线灵敏度
    public static final String DP_SensorNum = "SensorNum";     //查询传感器
    /**
     * DP_Password and the next field DP_PASSWORD both hold "Password", the same text as PASSWORD.
     */
    public static final String DP_Password = "Password";
    public static final String DP_PASSWORD = "Password";

    public static final String DP_Report = "Report";
    public static final String DP_Status = "Status";
    public static final String DP_AlarmNum1 = "AlarmNum1";
    public static final String DP_AlarmNum2 = "AlarmNum2";
    public static final String DP_AlarmNum3 = "AlarmNum3";
    /**
     * The three backup constants hold distinct keys. "Backup" and "backup" differ only by case,
     * and DP_BACKUP_K5 holds "NoUse".
     */
    public static final String DP_BACKUP = "Backup";
    public static final String DP_BACKUP_N9 = "backup";
    public static final String DP_BACKUP_K5 = "NoUse";

    public static final String DP_BATTERY = "Battery";
    /**
     * The key text is exactly "BattertVol". It is unrelated to DP_Battery's "Battery" and must be
     * matched character for character.
     */
    public static final String DP_BattertVol = "BattertVol";
    public static final String DP_RFIDNum = "RFIDNum";    //三元组
    public static final String DP_CIDNo = "CIDNo";    //CID 号码
    public static final String DP_AlarmVol = "AlarmVol";  // 设备音量
    public static final String DP_AlarmTone = "AlarmTone";  // 预警声音
    public static final String DP_AlarmTime = "AlarmTime";
    public static final String DP_LEDSwitch = "LEDSwitch";  //LED开关
    public static final String DP_PushSwitch = "PushSwitch";//消息推送
    public static final String DP_Volume = "Volume";
    /**
     * The upper-case V keeps "VoiceVol" apart from VOICEVOL's "voiceVol".
     */
    public static final String DP_VoiceVol = "VoiceVol";
    public static final String DP_GetReportReq = "GetReportReq";//上报状态
    public static final String DP_TimeZone = "TimeZone";  //时区
    public static final String DP_ArmCID = "ArmCID";  //布防上传的名字
    public static final String DP_Arm_Disarm = "Arm_Disarm";//布防/撤防
    public static final String DP_Mode = "Mode";  //布/撤防方式 （遥控触发 ）
    public static final String DP_OpenZone = "OpenZone";
    /**
     * DelayArm and ArmDelay are different keys that differ only in word order, as are AlarmDelay
     * and DelayAlarm below. Delaying and ArmDelaying are two further separate keys, so pick each
     * one by its exact value.
     */
    public static final String DP_DelayArm = "DelayArm";
    public static final String DP_ArmDelay = "ArmDelay";  //布防延时时间
    public static final String DP_Delaying = "Delaying"; //报警延时
    public static final String DP_AlarmDelay = "AlarmDelay";
    public static final String DP_DelayAlarm = "DelayAlarm";

    public static final String DP_PreNext = "PreNext";
    public static final String DP_RemoteNum = "RemoteNum";
    public static final String DP_RemotesAttr = "RemotesAttr";
    public static final String DP_SensorsAttr = "SensorsAttr";
    /**
     * String.format(DP_RemoteAttr_format, 2) gives "Remote2Attr", which equals DP_Remote2Attr.
     * Fixed constants exist only for indexes 1 to 4. %d adds no padding, so 10 gives
     * "Remote10Attr". Passing a non-integer argument throws IllegalFormatConversionException, and
     * passing no argument throws MissingFormatArgumentException.
     */
    public static final String DP_RemoteAttr_format = "Remote%dAttr";//遥控属性
    public static final String DP_Remote1Attr = "Remote1Attr";
    public static final String DP_Remote2Attr = "Remote2Attr";
    public static final String DP_Remote3Attr = "Remote3Attr";
    public static final String DP_Remote4Attr = "Remote4Attr";
    /**
     * The template's output equals the fixed keys for indexes 1 to 8. For example, index 5 gives
     * "Button5Attr".
     */
    public static final String DP_ButtonAttr_format = "Button%dAttr";//遥控器按钮属性
    public static final String DP_Button1Attr = "Button1Attr";
    public static final String DP_Button2Attr = "Button2Attr";
    public static final String DP_Button3Attr = "Button3Attr";
    public static final String DP_Button4Attr = "Button4Attr";
    public static final String DP_Button5Attr = "Button5Attr";
    public static final String DP_Button6Attr = "Button6Attr";
    public static final String DP_Button7Attr = "Button7Attr";
    public static final String DP_Button8Attr = "Button8Attr";
    /**
     * Only indexes 1 to 4 have fixed constants. Note that DP_SensorName_format puts the index in
     * the same place but ends in "Name" rather than "Attr".
     */
    public static final String DP_SensorAttr_format = "Sensor%dAttr";//探测器属性
    public static final String DP_Sensor1Attr = "Sensor1Attr";
    public static final String DP_Sensor2Attr = "Sensor2Attr";
    public static final String DP_Sensor3Attr = "Sensor3Attr";
    public static final String DP_Sensor4Attr = "Sensor4Attr";

    /**
     * Index 3 gives "Door3Attr", which equals DP_Door3Attr. Fixed constants cover indexes 1 to 4.
     */
    public static final String DP_DoorAttr_format = "Door%dAttr";  //门磁属性
    public static final String DP_Door1Attr = "Door1Attr";
    public static final String DP_Door2Attr = "Door2Attr";
    public static final String DP_Door3Attr = "Door3Attr";
    public static final String DP_Door4Attr = "Door4Attr";
    /**
     * Index 1 gives "PIR1Attr", which equals DP_PIR1Attr. Fixed constants cover indexes 1 to 4.
     */
    public static final String DP_PIRAttr_format = "PIR%dAttr";  //PIR属性
    public static final String DP_PIR1Attr = "PIR1Attr";
    public static final String DP_PIR2Attr = "PIR2Attr";
    public static final String DP_PIR3Attr = "PIR3Attr";
    public static final String DP_PIR4Attr = "PIR4Attr";
    public static final String DP_ColorIdx = "ColorIdx";//灯光色彩和灯光源
    public static final String DP_MusicIdx = "MusicIdx";//音乐序号
    public static final String DP_VolIncDec = "VolIncDec";//音量加减控制
    public static final String DP_Play = "Play";//播放
    public static final String DP_LockKey = "LockKey";//长按时间
    public static final String DP_SensorFlag = "SensorFlag";
    /**
     * These four values equal AUTOSWITCH1 to AUTOSWITCH4 in the timer group.
     */
    public static final String DP_AutoSwitch1 = "AutoSwitch1";//自动开
    public static final String DP_AutoSwitch2 = "AutoSwitch2";
    public static final String DP_AutoSwitch3 = "AutoSwitch3";
    public static final String DP_AutoSwitch4 = "AutoSwitch4";
    /**
     * The template's output for indexes 1 to 4 equals both DP_AutoArmN and AUTOARMN.
     */
    public static final String DP_AutoArm_format = "AutoArm%d";//自动布防
    public static final String DP_AutoArm1 = "AutoArm1";
    public static final String DP_AutoArm2 = "AutoArm2";
    public static final String DP_AutoArm3 = "AutoArm3";
    public static final String DP_AutoArm4 = "AutoArm4";
    public static final String DP_ClockAlarm1 = "ClockAlarm1";
    public static final String DP_ClockAlarm2 = "ClockAlarm2";
    public static final String DP_SirenTime = "SirenTime";//多少声后开始报警
    public static final String DP_PowerAlarm = "PowerAlarm";//低电压报警
    public static final String DP_SingleZoneArm = "SingleZoneArm";//模式二，一个防区单防
    public static final String DP_WiFiSignal = "WiFiSignal";//wifi信号
    public static final String DP_RingerNum = "RingerNum";
    public static final String DP_DisarmStaySound = "DisarmStaySound";//撤防/留守声音
    /**
     * This template builds the same keys as ZONE1ATTR to ZONE8ATTR. For example, index 8 gives
     * "Zone8Attr".
     */
    public static final String DP_ZoneAttr_format = "Zone%dAttr";//防区属性
    public static final String DP_Language = "Language";
    /**
     * String.format(DP_UserPassword_format, 1) gives "User1Password". No index makes the template
     * produce DP_UserPassword's unnumbered "UserPassword", so the two are always separate keys.
     */
    public static final String DP_UserPassword_format = "User%dPassword";
    public static final String DP_UserPassword = "UserPassword";
    /**
     * The index sits between "User" and "CtrlZone". For example, index 2 gives "User2CtrlZone".
     */
    public static final String DP_UserCtrlZone_format = "User%dCtrlZone";//与命令对应的区
    public static final String DP_SetZoneAttr = "SetZoneAttr";//设置区属性
    public static final String DP_SensorBatt = "SensorBatt";//传感器电量
    public static final String DP_PushText = "PushText";//推送文本
    public static final String DP_PushFlag = "PushFlag";//是否开启推送
    public static final String DP_PushPara = "PushPara";
    public static final String DP_AutoPush = "AutoPush";//自动上传
    public static final String DP_Mutetime = "Mutetime";//设置静音时间
    public static final String DP_QCodeAdd = "QCodeAdd";//二维码添加
    public static final String DP_ConfigSensor = "ConfigSensor";//设置传感器
    public static final String DP_PushSound = "PushSound";//推送声音
    public static final String DP_PushSameSound = "PushSameSound";
    /**
     * The twenty values here equal OUTLET01 to OUTLET20, so code may use either series.
     */
    public static final String DP_Outlet01 = "Outlet01";
    public static final String DP_Outlet02 = "Outlet02";
    public static final String DP_Outlet03 = "Outlet03";
    public static final String DP_Outlet04 = "Outlet04";
    public static final String DP_Outlet05 = "Outlet05";
    public static final String DP_Outlet06 = "Outlet06";
    public static final String DP_Outlet07 = "Outlet07";
    public static final String DP_Outlet08 = "Outlet08";
    public static final String DP_Outlet09 = "Outlet09";
    public static final String DP_Outlet10 = "Outlet10";
    public static final String DP_Outlet11 = "Outlet11";
    public static final String DP_Outlet12 = "Outlet12";
    public static final String DP_Outlet13 = "Outlet13";
    public static final String DP_Outlet14 = "Outlet14";
    public static final String DP_Outlet15 = "Outlet15";
    public static final String DP_Outlet16 = "Outlet16";
    public static final String DP_Outlet17 = "Outlet17";
    public static final String DP_Outlet18 = "Outlet18";
    public static final String DP_Outlet19 = "Outlet19";
    public static final String DP_Outlet20 = "Outlet20";

    /***** N9 key ******************************/
    public static final String DP_Version = "Version";
    public static final String DP_VERSION = "Version";
    /**
     * "Battery" is also the value of DP_BATTERY, so both names refer to one key.
     */
    public static final String DP_Battery = "Battery";
    public static final String DP_Siren = "Siren";
    public static final String DP_TEST = "Test";
    /**
     * The stored text is "FanSwitch". Searches for this key in messages must use that value, not
     * the constant's name.
     */
    public static final String DP_FUN_SWITCH = "FanSwitch";
    public static final String DP_CO_DENSITY = "CODensity";
    public static final String DP_GASDENSITY = "GasDensity";
    /**
     * "Threhold" and the next line's "Threshold" are two distinct keys. A value sent under one is
     * not found when reading the other.
     */
    public static final String DP_THREHOLD = "Threhold";
    public static final String DP_THRESHOLD = "Threshold";
    public static final String DP_VALVE_SWITCH = "ValveSwitch";
    public static final String DP_SOS = "SOSAlarm";
    public static final String DP_GSMStatus = "GSMStatus";//GSM状态
    public static final String DP_Relay = "Relay";
    public static final String DP_GPRSStatus = "GPRSStatus";//GPRS状态
    public static final String DP_GPRSSwitch = "GPRSSwitch";//GPRS开关
    public static final String DP_APPPush = "APPPush";
    public static final String DP_GPRSUser = "GPRSUser";//GPRS用户名
    public static final String DP_APPTestPush = "APPTestPush";//测试
    public static final String DP_APPPetName = "APPPetName";//APP昵称
    public static final String DP_SMSReply = "SMSReply";//短信通知
    public static final String DP_ModePush = "ModePush";
    public static final String DP_AlarmArmSound = "AlarmArmSound";//布防声音
    public static final String DP_AlarmTimer = "AlarmTimer";//报警倒计时
    public static final String DP_ALARM_LINK = "AlarmLink";//报警联动选择
    /**
     * The upper-case T makes "ReadyToArm" distinct from READYTOARM's "ReadytoArm".
     */
    public static final String DP_ReadyToArm = "ReadyToArm";//设置旁路防区
    /**
     * No fixed SMSNum constants exist, so every such key is built here. For example, index 1 gives
     * "SMSNum1".
     */
    public static final String DP_SMSNum_format = "SMSNum%d";
    public static final String DP_ArmSMS = "ArmSMS";
    public static final String DP_Realtime = "Realtime";//实时上报
    /**
     * This template produces the same text as the fixed AlarmNum keys. For example, index 3 gives
     * "AlarmNum3".
     */
    public static final String DP_AlarmNum_format = "AlarmNum%d";//警报号码
    public static final String DP_DelZone = "DelZone";

    public static final String DP_ArmDelaying = "ArmDelaying";//布防倒计时时长
    public static final String DP_ZoneDelaySwitch = "ZoneDelaySwitch";//防区延时开关
    /**
     * The index comes after "ZoneName", as in index 4 giving "ZoneName4", unlike
     * DP_ZoneAttr_format, which places it mid-word.
     */
    public static final String DP_ZoneName_format = "ZoneName%d";//防区名称
    /**
     * This is a third name for "PushSwitch", alongside PUSHSWITCH and DP_PushSwitch.
     */
    public static final String DP_PUSH_SWITCH = "PushSwitch";//消息推送
    public static final String DP_SET_ALARM_SOUND = "SetAlarmSound";//档位音量
    /**
     * This is a third name for "Relay", alongside RELAY and DP_Relay.
     */
    public static final String DP_RELAY = "Relay";//智能插座
    /**
     * Index 2 gives "Sensor2Name". This key never equals "Sensor2Attr" from DP_SensorAttr_format,
     * even though both start with the same prefix and index.
     */
    public static final String DP_SensorName_format = "Sensor%dName";

}
