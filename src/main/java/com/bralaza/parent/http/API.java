package com.bralaza.parent.http;

import okhttp3.MediaType;

/**
 * 接口
 */

public class API {

    public static final String BASE_URL = "http://service.example/";

    //图片地址前缀
    public static final String IMAGE_PATH_URI = "http://service.example/";

    //上传文件的类型
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("application/octet-stream");

    //获取所有班级
    public static final String ALL_CLASS = "home/public/show_class";

    //获取所有班级和老师
    public static final String ALL_CLASS_AND_GROUP = "home/notice/target";

    //版本更新
    public static final String GET_VERSION = "index.php/home/Read/getVersion";


    //小喇叭登陆接口
    public static final String WEB_LOGING = "Home/Chat/setCookieInfo";

    //判断家长端是否是园长
    public static final String IS_HEADMASTER = "home/Im/isHeadmaster";

    public static final String Base_url = "http://service.example/index.php/Home/Read/";


    //注册
    public static final String REGISTER = "home/login/enroll";

    //查询学校
    public static final String REGIST_SEARCH = "Home/Login/getSchoolInfo";

    //查询学校
    public static final String XUE_XIAO = "home/login/school_msg";

    //查询班级
    public static final String CLASS = "home/login/class_msg";

    //查询年级
    public static final String GRADE = "home/login/grade_msg";


    //获取用户登录所需要的状态码
    public static final String GET_LOGIN_CODE = "home/login/index";

    //家长首次登录
    public static final String LOGIN_ADD_FIR = "Home/Login/parentAddFir";


    //=========================================================================

    //注册-验证

    //微信登录/注册-获取验证码
    public static final String CHECK = "home/login/code";

    //登录
    public static final String DENGLU = "home/login/dologin";

    //注册所获取的验证码
    public static final String YANZHENGMA = "home/login/index";

    //退出登录
    public static final String TUICHUDENGLU = "home/install/logout";

    //获取孩子信息
    public static final String HAIZIXINXI = "home/my/mychild";

    //孩子信息核对
    public static final String HAIZIXINXIHEDUI = "home/login/check";

    //获取个人信息
    public static final String HUOQUGERENXINXI = "home/my/getinfo";

    //刷新个人信息
    public static final String SHUAXINGERENXINXI = "home/my/info";

    //完善个人信息
    public static final String WANSHANGERENXINXI = "home/level/only_one";

    //切换身份
    public static final String QIEHUANSHENFNE = "home/my/choose";

    //微信登录-验签
    public static final String JIAYANYANZHENGMA = "home/login/code";

    //验证手机号是否已经注册
    public static final String JIAYANSHOUJIAHAO = "home/login/repeat";

    //注册
    public static final String PEIQINZHUCE = "home/login/penroll";

    //忘记密码
    public static final String WANGJIMIMA = "home/install/find_back";

    //更换手机号
    public static final String GENGHUANSHOUJIHAO = "home/install/newphone";

    //修改密码
    public static final String XIUGAIMIMA = "home/install/newpass";

    //问题反馈
    public static final String WEN_TI_FAN_KUI = "home/install/problem";

    //修改头像
    public static final String XIUGAITOUXIANG = "home/my/new_photo";

    //修改地址
    public static final String XIUGAIDIZHI = "home/my/new_address";

    //个人中心我的打赏
    public static final String PEESONAL = "home/my/award";

    //用户等级查询
    public static final String YONGHUDENGJI = "home/level/look";

    //每日登录加金币
    public static final String MEIRIDENGLU = "home/level/first_login";


    //通讯录家长-老师
    //获取班级和群组的用户信息 (刷新通讯录数据)
    public static final String OBTAIN_CLASS_GROUP_USERINFORMATIONBTAIN = "home/im/getClass_userInformation";

    //返回班级下的所有老师，点击老师跳转页面
    public static final String PARENT_CLASS_USERINFORMATIONBTAIN = "home/demo/get_stu_class";

    //保存新建的群组,返回群组id
    public static final String NEW_ADD_GROUP = "home/Im/add_group";

    //搜索联系人
    public static final String SEARCH_CONTACTS = "home/Im/search";

    //发布班级相册
    public static final String PUBLISH_PHOTO_ALBUM = "home/album/make";

    //查看亲子活动报名
    public static final String CLASS_ACTIVITIES_LIST = "home/act/plook";

    //家长答到
    public static final String PARENT_CHECK_UP = "home/act/sign";

    //查看班级相册列表
    public static final String CLASS_ALBUM_LIST = "home/album/look";

    //查看相册详情
    public static final String ALBUM_DETAIL = "home/album/detail";

    //查看作业详情
    public static final String ASSIGNMENT_DETAILS = "home/homework/detail";

    //家长收到信息-作业的详情
    public static final String PARENT_ASSIGNMENT_DETAILS = "home/homework/read";

    //查看通知详情
    public static final String LOOK_NEWEST_NOTICE = "home/notice/pfirst";

    //家长查看通知列表
    public static final String LOOK_NO_TEACHER_SEND_NOTICE = "home/notice/look";

    //班级通知列表，查询已回执信息
    public static final String LOOK_TEACHER_SEND_NOTICE = "home/notice/look_and_return";

    //班级通知列表，查询接收信息
    public static final String LOOK_TEACHER_RECEIVED_NOTICE = "home/notice/tlook";

    //家长接收通知
    public static final String PARENT_RECEIPT_NOTICE = "home/notice/ans";

    //老师发作业
    public static final String PUBLISHED_WORK = "home/homework/work";

    //老师发出通知
    public static final String NOTICE_MAKE = "home/notice/make";

    //所有班级学生信息
    public static final String STUDENT_PARENT_DETAILS = "home/public/student_info";

    //家长获取评语列表
    public static final String GET_PARENT_EVALIST = "home/Evaluate/parentEvaList";

    //家长评论评语
    public static final String PARENT_COMMENT_EVA = "home/Evaluate/parentComment";

    //家长端是否有新的未阅读评语
    public static final String IS_PARENT_UNREAD = "home/Evaluate/parentIsUnread";

    //班级全部学生的信息
    public static final String STUDENT_ALL_CLASS = "home/notice/show_class";

    //老师发全校
    public static final String NOTICE_G_MAKE = "home/notice/gmake";

    //家长端接口-获取互动圈数据
    public static final String GAIN_DYNAMIC_DATA = "http://service.example/home/circlee/parentCircle";

    //删除互动圈
    public static final String DELETE_CIRCLE = "http://service.example/home/circlee/delete";

    //新建圈子
    public static final String NEW_CIRCLE = "http://service.example/home/circlee/add";

    //回复接口
    public static final String DYNAMIC_COMMENT = "http://service.example/login/object_msg";

    //点赞接口
    public static final String DYNAMIC_LIKE = "http://service.example/home/circlee/praise";

    //点评接口
    public static final String DYNAMIC_REPLY = "http://service.example/home/circlee/replay";


    public static final String TAPE_DETAILS = "getNewTape";             //微课

    /**
     * Like its neighbours, this is a bare action name, so its final address depends on the base it
     * is joined to. Against Base_url it gives .../index.php/Home/Read/getTapeDetail.
     */
    public static final String KEWEN_DETAILS = "getTapeDetail";         //课文详情

    public static final String CLASSMATE = "getClassTape";              //同班

    /**
     * The name mixes case unlike the upper-case constants around it, but the value follows the
     * same bare-name rule. Against Base_url it gives .../index.php/Home/Read/getSchoolTape.
     */
    public static final String LangDu_Star = "getSchoolTape";           //朗读之星

    //点赞
    public static final String TAPE_DIANZAN = "parentTapePraise";

    //回复父回复老师
    public static final String COMMENT = "parentTapeReplay";

    //评论点赞
    public static final String PINGLUN_DIANZAN = "parentReplayPraise";

    //回复老回复父
    public static final String HUIFU = "parentTapeReplayRealtion";

    //添加阅读量
    public static final String INSERT_PLAYNUM = "addPlayNum";

    //查全部草稿箱语音
    public static final String ALL_CAOGAO__VOICE = "getRecycleList";

    //删除草稿箱语音
    public static final String DELETE_CAOGAO_VOICE = "delRecycle";

    //删除语音
    public static final String DELETE_VOICE = "deleteTape";

    //专题分类
    public static final String SPECIAL_ZHUANTI = "parentGetSpecialType";

    //专题分类
    public static final String GET_YDO_SPECIAL_TYPE = "index.php/home/Read/parentGetSpecialType";

    //添加到草稿箱
    public static final String PUSH_DRAFTS = "http://service.example/index.php/home/Read/addRecycle";

    //获取课表列表
    public static final String COURSE_SHOW = "home/schedule/show";

    //新增课表
    public static final String COURSE_ADD = "http://service.example/home/schedule/add";

    //编辑课表(选课)
    public static final String COURSE_SELECT = "http://service.example/home/schedule/update";

    //删除课表数据
    public static final String COURSE_DEL = "http://service.example/home/schedule/del";

    //根据user_id 获取该用户的课表
    public static final String COURSE_INDEXUID = "http://service.example/home/schedule/index";


    //成长记录
    public static final String GROWTH_INDEXUID = "http://service.example/home/growth/index";

    //成长记录详情
    public static final String GROWTH_DETAILS = "http://service.example/home/growth/detailed";

    //发布成长记录
    public static final String GROWTH_PUBLISH = "http://service.example/home/growth/add";


    //检索个人专辑
    public static final String GET_SPECIAL_LIST = "myAlbum";


    //专辑列表
    public static final String GET_SPECIAL_LIST_DETAILS = "albumList";

    //新建默认专辑
    public static final String CREATE_DEFAULT_SPECIAL = "createDelaultAlbum";

    //新建非默认专辑
    public static final String CREATE_NEW_SPECIAL = "createAlbum";

    //修改专辑
    public static final String UPDATE_SPECIAL = "editAlbum";

    //删除专辑
    public static final String DELETE_SPECIAL = "deleteAlbum";

    //专题列表
    public static final String SPECIAL_LIST = "parentGetSpecial";

    //添加播放量
    public static final String ADD_PLAY_NUM = "home/Read/addPlayNum";

    //添加录音
    public static final String YUEDU_READ_ASSTAPE = "http://service.example/index.php/home/Read/addTape";

    //查询所有年级的专题信息
    public static final String SPECIAL_GRADE_ALL = "parentGetGradeText";

    //查询年级专题下的文章
    public static final String SPECIAL_LIST_PAGES = "parentTextList";

    //查询专题下的所有文章
    public static final String SPECIAL_ALL_TEXTS = "parentGetAllText";

    //***  小优的 接口 ***
    //轮播图,小U banner
    public static final String SOU_YE_BANNER = "home/lunbo/mxl";

    //小U banner详情文章uri
    public static final String XIAO_U_BANNer_URI = "http://service.example/home/lunbo/mxl_det?id=";

    //轮播图详情的URI
    public static final String XIAO_TEXT_URI = "http://service.example/home/lunbo/detail?id=";

    //小优-获取轮播图
    public static final String LUN_BO_TU_IMAGE = "home/lunbo/index";

    //获取校园风采的 小U
    public static final String XIAO_YUAN_FENG_CAI_LIST = "home/lunbo/lists";

    //首页获取，教育咨询list
    public static final String GET_SY_JIAOYU_ZIXUN = "index.php/Home/Article/article_list";

    //首页获取课程
    public static final String GET_SY_KE_CHEN = "index.php/Home/Schedule/index_dule";

    //首页获取， 精选在线课程
    public static final String GET_SY_JINGXUAN_ZHUNATI = "index.php/Home/Onlinecourse/course_list";

    //获取im 用户名
    public static final String GET_HX_NAME = "home/Im/parentGetHxName";

    //家长端投票投票的接口
    public static final String VOTE_USER = "http://service.example/home/vote/dovote";

    //家长端 投票查看详情
    public static final String VOTE_PARTICULARS = "http://service.example/home/vote/getVoteDetail";

    //老师发布投票信息接口
    public static final String VOTE_PUBLISH = "http://service.example/home/vote/add";

    //老师删除投票信息接口
    public static final String VOTE_DELETE = "http://service.example/home/vote/del";

    //家长获取所有投票信息接口
    public static final String VOTE_PREVIEW = "http://service.example/home/vote/parentGetVoteList";

    //老师获取投票的统计信息
    public static final String VOTE_STATISTICS = "http://service.example/home/vote/getVoteStatistics";

    //孩子积分商城的商品首页展示
    public static final String CHAKANSHANGPIN = "home/goods/index";

    //查看自己订单
    public static final String CHAKANZIJIDINGDAN = "home/goods/look";

    //待发放订单查询接口
    public static final String DAIFAFANGDINGDAN = "home/goods/order";

    //已发放订单查询接口
    public static final String YIFAFANGDINGDAN = "home/goods/finish";

    //商品兑换接口
    public static final String DUIHUAN = "home/goods/buy";

    //查看订单
    public static final String DINGDAN = "home/goods/look";

}
