/*
 * Declares the server endpoints as a Retrofit interface: each method names a path, an HTTP verb
 * and the request's form keys, and returns a Call that sends nothing until it is executed or
 * enqueued. ServiceFactory hands out the implementation, and relative paths resolve against the
 * base URL of the Retrofit instance behind it. Most methods are form-encoded POSTs whose @Field
 * annotations, not the Java parameter names, fix the keys, so callers must pass arguments in
 * declaration order. Response JSON is mapped onto the bean types by that instance's converter.
 */
package com.bralaza.parent.http;

import com.bralaza.parent.bean.AlbumPhotoBean;
import com.bralaza.parent.bean.AlbumPhotoListBean;
import com.bralaza.parent.bean.AllClassBean;
import com.bralaza.parent.bean.AssignmentDetailBean;
import com.bralaza.parent.bean.BaseBean;
import com.bralaza.parent.bean.CheckBean;
import com.bralaza.parent.bean.ChildinformationBean;
import com.bralaza.parent.bean.ClassActivitiesBean;
import com.bralaza.parent.bean.ClassAssignmentBean;
import com.bralaza.parent.bean.Classbean;
import com.bralaza.parent.bean.CourseShowBean;
import com.bralaza.parent.bean.DengLuBean;
import com.bralaza.parent.bean.EvaStudentListBean;
import com.bralaza.parent.bean.FeedbackResultsBean;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.Grade;
import com.bralaza.parent.bean.GrowthDetailsBean;
import com.bralaza.parent.bean.HeadMesterBean;
import com.bralaza.parent.bean.HxNameBean;
import com.bralaza.parent.bean.IntegralmallBean;
import com.bralaza.parent.bean.JiaZhangDuanZhuCeBean;
import com.bralaza.parent.bean.JiaoYuZIXunBean;
import com.bralaza.parent.bean.JingXuanZhuanTiBean;
import com.bralaza.parent.bean.MailListClassGroupBean;
import com.bralaza.parent.bean.MyPrizeBean;
import com.bralaza.parent.bean.ObtainCodeBean;
import com.bralaza.parent.bean.PeesonalBean;
import com.bralaza.parent.bean.BralaZaQieHuanBean;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.bean.RefreshBean;
import com.bralaza.parent.bean.RegistSearchSchoolBean;
import com.bralaza.parent.bean.Register;
import com.bralaza.parent.bean.Schoolnformation;
import com.bralaza.parent.bean.SearchResultBean;
import com.bralaza.parent.bean.ShouYeBannBean;
import com.bralaza.parent.bean.StudentClassBean;
import com.bralaza.parent.bean.StudentDetailsBean;
import com.bralaza.parent.bean.SyKeChenBean;
import com.bralaza.parent.bean.TobeissuedBean;
import com.bralaza.parent.bean.TuiChuDengLuBean;
import com.bralaza.parent.bean.XiaoYuanFengCaiLIstBean;
import com.bralaza.parent.bean.XiaoYuanFengCaiLunBoBean;
import com.bralaza.parent.bean.XiuGaiTouXiang;
import com.bralaza.parent.bean.YiFaFangDingDan;
import com.bralaza.parent.eightpointreading.bean.VersionBean;
import com.bralaza.parent.eightpointreading.bean.YDOtherBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each returned Call can run only once; use clone() to send the same request again.
 */
public interface HttpService {
    /**
     * The path starts with index.php/, so this request goes through index.php under the base URL,
     * while most methods below go straight to home/.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Schedule/index_dule")
    Call<SyKeChenBean> getSyKenChen(@Field("user_id") String user_id,@Field("user_type") String user_type,@Field("student_id") String student_id,@Field("class_id") String class_id,@Field("school_id") String school_id);
    /**
     * page and page_size are strings, so callers format the numbers themselves; a null argument
     * leaves that key out of the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("index.php/Home/Article/article_list")
    Call<JiaoYuZIXunBean> getJiaoYuZiXun(@Field("user_id") String user_id,@Field("user_type") String user_type,@Field("list_type") String list_type,@Field("page") String page,@Field("page_size") String page_size);
    @FormUrlEncoded
    @POST("index.php/Home/Onlinecourse/course_list")
    Call<JingXuanZhuanTiBean> getJingXuanZtX(@Field("user_id") String user_id,@Field("user_type") String user_type,@Field("list_type") String list_type,@Field("page") String page,@Field("page_size") String page_size);
    /**
     * This path is a full URL, so Retrofit sends the request there and ignores the base URL;
     * changing the server address elsewhere does not move this call.
     */
    @FormUrlEncoded
    @POST("http://admin.example/home/growth/detailed")
    Call<GrowthDetailsBean> getGrowthDetails(@Field("growth_id") String growth_id);
    /**
     * The first argument, named id, is sent as class_id and the second as school_id.
     */
    @FormUrlEncoded
    @POST("home/schedule/show")
    Call<CourseShowBean> getKeCheng(@Field("class_id") String id, @Field("school_id") String schoolid);
    /**
     * This method and the next three all parse into ReceivedNoticeListBean, so a field change
     * there has to fit every one of these endpoints.
     */
    @FormUrlEncoded
    @POST("home/notice/pfirst")
    Call<ReceivedNoticeListBean> lookNewestNotice(@Field("student_id") String id);
    @FormUrlEncoded
    @POST("home/notice/look_and_return")
    Call<ReceivedNoticeListBean> getSendNoticeList(@Field("student_id") String id, @Field("page") String page);
    @FormUrlEncoded
    @POST("home/notice/look")
    Call<ReceivedNoticeListBean> getNoSendNoticeList(@Field("student_id") String id, @Field("page") String page);
/**
 * Keyed by uid rather than student_id, unlike the three notice calls before it.
 */
@FormUrlEncoded
    @POST("home/notice/tlook")
    Call<ReceivedNoticeListBean> getReceivedNoticeList(@Field("uid") String uid, @Field("page") String page);
    /**
     * Keys go in the order uid, name, student_id, notice_id; the parameter named student fills
     * student_id.
     */
    @FormUrlEncoded
    @POST("home/notice/ans")
    Call<BaseBean> parentReceiptNotice(@Field("uid") String uid, @Field("name") String name
            , @Field("student_id") String student, @Field("notice_id") String noticeId);

    /**
     * The page comes second and student_id last, unlike the notice lists where student_id leads.
     */
    @FormUrlEncoded
    @POST("home/album/look")
    Call<AlbumPhotoListBean> getClassAlbumList(@Field("uid") String uid, @Field("page") String page
            , @Field("student_id") String student);

    @FormUrlEncoded
    @POST("home/album/detail")
    Call<AlbumPhotoBean> getClassAlbumListDetail(@Field("album_id") String album_id);


    /**
     * The parameter named uid is sent as student_id.
     */
    @FormUrlEncoded
    @POST("home/homework/work")
    Call<ClassAssignmentBean> getPublishedWork(@Field("student_id") String uid, @Field("page") String page);

    @FormUrlEncoded
    @POST("home/homework/detail")
    Call<AssignmentDetailBean> getAssignmentDetail(@Field("homework_id") String pid);

    /**
     * Sends three keys to home/homework/read and parses into AssignmentDetailBean, the same type
     * getAssignmentDetail uses.
     */
    @FormUrlEncoded
    @POST("home/homework/read")
    Call<AssignmentDetailBean> getParentAssignmentDetail(@Field("student_id") String student_id, @Field("uid") String uid, @Field("id") String id);

    @FormUrlEncoded
    @POST("home/act/plook")
    Call<ClassActivitiesBean> getClassActivitiesList(@Field("student_id") String student_id, @Field("page") String page);

    /**
     * Parameter names are shifted against the keys: uid carries activity_id, role carries uid and
     * name carries student_id, so values must be passed by position.
     */
    @FormUrlEncoded
    @POST("home/act/sign")
    Call<BaseBean> parentCheckUp(@Field("activity_id") String uid, @Field("uid") String role, @Field("student_id") String name, @Field("last_time") String lastTime, @Field("end_time") String endTime);

    /**
     * The one GET endpoint: no body and no parameters.
     */
    @GET("home/lunbo/mxl")
    Call<ShouYeBannBean> getSouYeBanner();

    /**
     * Declared as a List, so the converter must read a top-level JSON array for this response;
     * classbean below works the same way.
     */
    @FormUrlEncoded
    @POST("home/login/grade_msg")
    Call<List<Grade>> grade(@Field("school_id") String id);

    @FormUrlEncoded
    @POST("home/login/class_msg")
    Call<List<Classbean>> classbean(@Field("grade_id") String id);

    /**
     * child is a single string field; any structure inside it is for the caller to encode.
     */
    @FormUrlEncoded
    @POST("home/login/penroll")
    Call<JiaZhangDuanZhuCeBean> getzhuce(@Field("phone") String phone, @Field("password") String password
            , @Field("school_id") String school_id, @Field("child") String child);

    @FormUrlEncoded
    @POST("home/login/repeat")
    Call<Register> getjiaoyanshoujihao(@Field("phone") String phone,@Field("type") String type );


    /**
     * The path is written with capital Home/Login and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("Home/Login/getSchoolInfo")
    Call<RegistSearchSchoolBean> SearchSchool(@Field("key_word") String schoolName);
    /**
     * Parses into RefreshBean, the same type getshuaxingerenxinxi returns.
     */
    @FormUrlEncoded
    @POST("Home/Login/parentAddFir")
    Call<RefreshBean> loginAddFir(@Field("parent_id") String parent_id,@Field("student_id") String student_id);

    @FormUrlEncoded
    @POST("home/Im/parentGetHxName")
    Call<HxNameBean> getHxName(@Field("student_id") String studentId);

    /**
     * The parameter named student_id is sent under the key uid.
     */
    @FormUrlEncoded
    @POST("home/public/show_class")
    Call<AllClassBean> getAllClass(@Field("school_id") String school_id,@Field("uid") String student_id, @Field("role") String role);

    @FormUrlEncoded
    @POST("home/public/student_info")
    Call<StudentDetailsBean> getStudentParentDetails(@Field("student_id") String studentId);

    @POST("home/login/school_msg")
    Call<List<Schoolnformation>> getSchoolInformation();
    @FormUrlEncoded
    @POST("home/notice/show_class")
    Call<StudentClassBean> getStudentClass(@Field("student_id") String studentId);

    /**
     * Seven string keys in fixed order; a null argument omits its key rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("home/notice/gmake")
    Call<CheckBean> sendNoticeGMake(@Field("uid") String uid, @Field("school_id") String schoolId, @Field("group_id") String groupId, @Field("title") String title,@Field("things") String things,@Field("status") String status, @Field("name") String name);

    @FormUrlEncoded
    @POST("home/Im/isHeadmaster")
    Call<HeadMesterBean> getIsHeadMaster(@Field("user_id")String user_id, @Field("class_id")String class_id, @Field("user_type")String user_type, @Field("student_id")String student_id);

    @FormUrlEncoded
    @POST("home/lunbo/index")
    Call<XiaoYuanFengCaiLunBoBean> getLunBO(@Field("school_id")String school_id);

    /**
     * page is an int, which Retrofit converts to its decimal string, so 2 goes out as page=2.
     */
    @FormUrlEncoded
    @POST("home/lunbo/lists")
    Call<XiaoYuanFengCaiLIstBean> getXiaoYuanList(@Field("page")int page,@Field("school_id")String school_id);

    @FormUrlEncoded
    @POST("home/demo/get_stu_class")
    Call<MailListClassGroupBean> getParentClassUserInformMationbtain(@Field("student_id")String student_id );


    /**
     * The first parameter is named student_id but fills school_id; this call and
     * getParentClassUserInformMationbtain both parse into MailListClassGroupBean.
     */
    @FormUrlEncoded
    @POST("home/im/getClass_userInformation")
    Call<MailListClassGroupBean> getClassGroupUserInformMationbtain(@Field("school_id")String student_id,@Field("uid") String uid, @Field("role") String role );
    @FormUrlEncoded
    @POST("home/Evaluate/parentEvaList")
    Call<EvaStudentListBean> getParentEvaList(@Field("student_id") String studentId);

    /**
     * Four keys in order user_id, student_id, id, content.
     */
    @FormUrlEncoded
    @POST("home/Evaluate/parentComment")
    Call<BaseBean> getParentEvaComment(@Field("user_id") String user_id, @Field("student_id") String student_id, @Field("id") String id,@Field("content")  String content);

    @FormUrlEncoded
    @POST("home/Evaluate/parentIsUnread")
    Call<BaseBean> getIsEvaUnRead(@Field("student_id") String studentId);


    @FormUrlEncoded
    @POST("home/Read/addPlayNum")
    Call<BaseBean> addPlayNum(@Field("tape_id") String tape_id);

    /**
     * Like getSchoolInformation, a POST without form fields, and routed through index.php like the
     * other Read calls here.
     */
    @POST("index.php/home/Read/getVersion")
    Call<VersionBean> getVersion();

    @FormUrlEncoded
    @POST("index.php/home/Read/parentGetSpecialType")
    Call<YDOtherBean> getYdoSpecialType(@Field("special_id") String specialId);

    /**
     * qruuid is filled from the parameter named school_id, and type from the second argument.
     */
    @FormUrlEncoded
    @POST("Home/Chat/setCookieInfo")
    Call<Register> webLoging(@Field("webCookieUserName") String phone,@Field("webCookieUserType") String type , @Field("qruuid") String school_id);

    /**
     * Keys and names cross: uid fills name, type fills uid, phong fills things and status fills
     * type.
     */
    @FormUrlEncoded
    @POST("home/install/problem")
    Call<FeedbackResultsBean> WenTi(@Field("name") String uid, @Field("uid") String type, @Field("things") String phong, @Field("type") String status);



    /**
     * gametype carries password and status carries type.
     */
    @FormUrlEncoded
    @POST("home/login/dologin")
    Call<DengLuBean> getdenglu(@Field("phone") String name, @Field("password") String gametype, @Field("type") String status);

    /**
     * Same path as huoQuYanZhenMa below, but the response is parsed as Register instead of
     * ObtainCodeBean.
     */
    @FormUrlEncoded
    @POST("home/login/index")
    Call<Register> getyanzhengma(@Field("phone") String classid);

    @FormUrlEncoded
    @POST("home/Im/search")
    Call<SearchResultBean> Search(@Field("keyword") String name, @Field("search_class_id") String status);

    @FormUrlEncoded
    @POST("home/level/look")
    Call<MyPrizeBean> getmyprize(@Field("uid") String uid, @Field("type") String type, @Field("student_id")String student_id);

    @FormUrlEncoded
    @POST("home/level/first_login")
    Call<TuiChuDengLuBean> getmeiridenglu(@Field("uid") String name, @Field("type") String gametype);

    /**
     * The method shares its name with its return type; keys map by position: gametype to
     * school_id, school_id to object, code to phone, type to code, type1 to password.
     */
    @FormUrlEncoded
    @POST("home/login/enroll")
    Call<Register> Register(@Field("name") String name,@Field("school_id") String gametype,@Field("object") String school_id,
                            @Field("phone") String code,@Field("code") String type,@Field("password") String type1);

    /**
     * Parses into RefreshBean like loginAddFir, from uid and type.
     */
    @FormUrlEncoded
    @POST("home/my/info")
    Call<RefreshBean> getshuaxingerenxinxi(@Field("uid") String name, @Field("type") String gametype);

    @FormUrlEncoded
    @POST("home/my/new_address")
    Call<TuiChuDengLuBean> getxiugaidizhi(@Field("uid") String name, @Field("type") String gametype,@Field("address") String school_id);

    @FormUrlEncoded
    @POST("home/my/award")
    Call<PeesonalBean> getpeesonal(@Field("student_id") String name);

    @FormUrlEncoded
    @POST("home/my/choose")
    Call<BralaZaQieHuanBean> getqiehuanshenfen(@Field("uid") String name);

    @FormUrlEncoded
    @POST("home/my/new_photo")
    Call<XiuGaiTouXiang> getxiugaitouxiang(@Field("uid") String name, @Field("type") String gametype);

    /**
     * school_id comes first and student_id third, whatever the parameter names say; page is a
     * string.
     */
    @FormUrlEncoded
    @POST("home/goods/index")
    Call<IntegralmallBean> getintergralmall(@Field("school_id") String name, @Field("uid") String gametype, @Field("student_id") String school_id, @Field("type") String type, @Field("page") String page);

    @FormUrlEncoded
    @POST("home/login/index")
    Call<ObtainCodeBean> huoQuYanZhenMa(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("home/my/getinfo")
    Call<GetPersonalInformationBean> gethuoqugerenxinxi(@Field("uid") String phone, @Field("type") String objid, @Field("student_id") String name);

    @FormUrlEncoded
    @POST("home/my/mychild")
    Call<ChildinformationBean> gethaizixinxi(@Field("student_id") String phone);

    @FormUrlEncoded
    @POST("home/goods/order")
    Call<TobeissuedBean> gettobeissued(@Field("uid") String phone, @Field("page") String objid);

    @FormUrlEncoded
    @POST("home/install/logout")
    Call<TuiChuDengLuBean> gettuichudenglu(@Field("uid") String phone, @Field("type") String objid);

    @FormUrlEncoded
    @POST("home/level/only_one")
    Call<TuiChuDengLuBean> getwanchangerenxinxi(@Field("uid") String phone, @Field("type") String objid);

    /**
     * The parameter named phone fills student_id; status is the third key.
     */
    @FormUrlEncoded
    @POST("home/goods/look")
    Call<YiFaFangDingDan> getyifafang(@Field("student_id") String phone, @Field("type") String objid, @Field("status") String status);

    @FormUrlEncoded
    @POST("home/install/find_back")
    Call<CheckBean> getwangjimima(@Field("phone") String phone, @Field("newpass") String pass, @Field("type") String type);

    /**
     * Four keys in order uid, type, oldpass, newpass.
     */
    @FormUrlEncoded
    @POST("home/install/newpass")
    Call<CheckBean> getpass(@Field("uid") String phone, @Field("type") String type, @Field("oldpass") String pass, @Field("newpass") String newpass);

    /**
     * Keys go in the order type, phone, uid, code, and the parameter named phone fills type.
     */
    @FormUrlEncoded
    @POST("home/install/newphone")
    Call<TuiChuDengLuBean> getgenghuanshoujihao(@Field("type") String phone, @Field("phone") String pass, @Field("uid") String qqq, @Field("code") String dff);

    /**
     * name fills class_id, newpass fills class_code, phong fills name and type fills relation.
     */
    @FormUrlEncoded
    @POST("home/login/check")
    Call<Register> getheduihaizixinxi(@Field("class_id") String name, @Field("class_code") String newpass, @Field("name") String phong, @Field("relation") String type);

    @FormUrlEncoded
    @POST("home/login/code")
    Call<Register> getjiaoyanyanzhengma(@Field("phone") String name, @Field("code") String newpass);

    /**
     * Seven string keys; num must be formatted by the caller, so a quantity of 2 is passed as "2".
     */
    @FormUrlEncoded
    @POST("home/goods/buy")
    Call<CheckBean> getduihuan(@Field("type") String name, @Field("goods_id") String newpass, @Field("goods_name") String neyeswpass, @Field("num") String typdde, @Field("uid") String dff, @Field("school_id") String erre, @Field("student_id") String eer23re);
}
