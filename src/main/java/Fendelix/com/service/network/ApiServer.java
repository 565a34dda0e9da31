/*
 * Declares the app's HTTP contract as a Retrofit service interface. Each method maps one relative
 * POST path to a call whose reply is wrapped in BaseResponse, either with a payload class or raw.
 * Callers get an RxJava 2 Observable, so no request is sent until something subscribes. The
 * Retrofit instance that builds this interface must therefore have an RxJava 2 call adapter, plus
 * converters for the declared reply types. Most methods pass a caller-supplied token into the
 * Authorization header and send a RequestBody the caller has already encoded. Several paths are
 * declared more than once with different reply types, so the caller chooses how a reply is read.
 */
package Fendelix.com.service.network;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.AdvResponse;
import Fendelix.com.service.entity.BannerDetailsResponse;
import Fendelix.com.service.entity.BannerListResponse;
import Fendelix.com.service.entity.DcfRes;
import Fendelix.com.service.entity.EveryDayLearnResponse;
import Fendelix.com.service.entity.ExpressListResponse;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.FeedBackListTypeResponse;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.service.entity.GradeInfoRsponse;
import Fendelix.com.service.entity.HandleResponse;
import Fendelix.com.service.entity.HomeRoleListResponse;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.ProvinceResponse;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.entity.appraisl.AppraislResponse;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.entity.cart.CartListResponse;
import Fendelix.com.service.entity.collect.BookCollectRes;
import Fendelix.com.service.entity.commodity.CommodityDetailsResponse;
import Fendelix.com.service.entity.commodity.CommodityListResponse;
import Fendelix.com.service.entity.compete.CompeteDetailsReponse;
import Fendelix.com.service.entity.compete.CompeteListResponse;
import Fendelix.com.service.entity.compete.CompeteRankingListResponse;
import Fendelix.com.service.entity.compete.CompeteSnapshotResponse;
import Fendelix.com.service.entity.compete.UserCompeteDetailsResponse;
import Fendelix.com.service.entity.drill.DrillBettingResponse;
import Fendelix.com.service.entity.drill.DrillSnapshotResponse;
import Fendelix.com.service.entity.drill.DrillStartResponse;
import Fendelix.com.service.entity.drill.ResultDetailsResponse;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.BaikeDetailRes;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.HuoDongDetailRes;
import Fendelix.com.service.entity.find.HuoDongListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.find.TuiJianHeadRes;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.service.entity.find.ViewCommentListRes;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointDetailRes;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.haibao.WenAnListRes;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.AnswerCommitBean;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeBookListRes;
import Fendelix.com.service.entity.home.HomeCategroy;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeIndexResponse;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.invite.InviteCountBean;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.service.entity.invite.InviteListResponse;
import Fendelix.com.service.entity.invite.InviteRuleResponse;
import Fendelix.com.service.entity.invite.PrizeListResponse;
import Fendelix.com.service.entity.login.LoginResponse;
import Fendelix.com.service.entity.me.MyBaiKeCommentListRes;
import Fendelix.com.service.entity.me.MyCommemtListRes;
import Fendelix.com.service.entity.me.MyCreaterDiscuss;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.service.entity.me.MyThoughtCommentListRes;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.moneyFlow.AchievementResponse;
import Fendelix.com.service.entity.moneyFlow.DiceResponse;
import Fendelix.com.service.entity.moneyFlow.FinanceRankResponse;
import Fendelix.com.service.entity.moneyFlow.FriendRankResponse;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerStatResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.service.entity.moneyFlow.GameResponse;
import Fendelix.com.service.entity.moneyFlow.GameStartImgResponse;
import Fendelix.com.service.entity.moneyFlow.HomeBannerListResponse;
import Fendelix.com.service.entity.moneyFlow.MyDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.RoleListResponse;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.moneyFlow.SelectChancelResponse;
import Fendelix.com.service.entity.moneyFlow.WeekRankResponse;
import Fendelix.com.service.entity.my.BuyListBean;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.order.ExpressResponse;
import Fendelix.com.service.entity.order.OraderDetailsBean;
import Fendelix.com.service.entity.order.OraderListBean;
import Fendelix.com.service.entity.order.OrderDetailsResponse;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.service.entity.order.OrderNewCountResponse;
import Fendelix.com.service.entity.order.OrderResponse;
import Fendelix.com.service.entity.order.OrderSubmitResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.ranking.GeneralizeResponse;
import Fendelix.com.service.entity.ranking.RankingListResponse;
import Fendelix.com.service.entity.recharge.RechargeListResponse;
import Fendelix.com.service.entity.record.ListenRecordRes;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.entity.returns.OrderReturnDetailsResponse;
import Fendelix.com.service.entity.returns.OrderReturnListResponse;
import Fendelix.com.service.entity.sign.SignListResponse;
import Fendelix.com.service.entity.team.TeamCreateResponse;
import Fendelix.com.service.entity.team.TeamDetailsResponse;
import Fendelix.com.service.entity.team.TeamListResponse;
import Fendelix.com.service.entity.team.TeamResultResponse;
import Fendelix.com.service.entity.team.TeamSnapshotResponse;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.entity.think.ThinkCommentListRes;
import Fendelix.com.service.entity.think.ThinkDetailRes;
import Fendelix.com.service.entity.uase.UserGameDataResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.entity.wallet.FgAssetResponse;
import Fendelix.com.service.entity.wallet.RechargeRecordListResponse;
import Fendelix.com.service.entity.wallet.WalletConvertRecordResponse;
import Fendelix.com.service.entity.wallet.WalletConvertSettingResponse;
import Fendelix.com.service.entity.wallet.WalletResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * 接口
 */
public interface ApiServer {


    /**
     * 版本更新
     */
    @POST("app/getVersion")
    Observable<BaseResponse<VersionResponse>> version(
            @Body RequestBody body
    );


    /**
     * 获取握手信息
     */
    @POST("app/getHandle")
    Observable<BaseResponse<HandleResponse>> getHandle(

    );

    /**
     * 发送验证码
     */
    @POST("auth/captcha")
    Observable<BaseResponse> captcha(
            @Body RequestBody body
    );

    /**
     * 手机号注册
     */
    @POST("auth/register")
    Observable<BaseResponse> phoneRegister(
            @Body RequestBody body
    );

    /**
     * 账号(手机号)登录接口
     */
    @POST("auth/login")
    Observable<BaseResponse<LoginResponse>> login(
            @Body RequestBody parames
    );

    /**
     * 第三方登录
     */
    @POST("auth/otherLogin")
    Observable<BaseResponse<LoginResponse>> wxLogin(
            @Body RequestBody parames
    );

    /**
     * 校验验证码
     */
    @POST("auth/verifyCaptcha")
    Observable<BaseResponse> verifyCaptcha(
            @Header("Authorization") String token,
            @Body RequestBody parames
    );

    /**
     * 修改密码
     */
    @POST("auth/updatePassword")
    Observable<BaseResponse> updatePassword(
            @Header("Authorization") String token,
            @Body RequestBody parames
    );

    /**
     * 绑定手机号
     */
    @POST("auth/bindPhone")
    Observable<BaseResponse<LoginResponse>> bingPhone(
            @Body RequestBody parames
    );

    /**
     * 绑定微信
     */
    @POST("auth/bindWx")
    Observable<BaseResponse> bindWx(
            @Header("Authorization") String token,
            @Body RequestBody parames
    );


    /**
     * 更换手机号
     */
    @POST("auth/resetPhone")
    Observable<BaseResponse> resetPhone(
            @Header("Authorization") String token,
            @Body RequestBody parames
    );

    /**
     * 刷新token
     */
    @POST("auth/refreshToken")
    Observable<BaseResponse<RefreshTokenResponse>> refreshToken(
            @Header("Authorization") String token

    );

    /**
     * 启动页广告
     */
    @POST("home/startBanner/list")
    Observable<BaseResponse<List<AdvResponse>>> startAdv(

    );

    /**
     * 省市区列表
     */
    @POST("province/list")
    Observable<BaseResponse<List<ProvinceResponse>>> provinceList(

    );

    /**
     * *首页*
     * 首页数据
     */
    @POST("home/index")
    Observable<BaseResponse<HomeIndexResponse>> homeIndex(
            @Body RequestBody parames
    );

    /**
     * *我的*
     * 用户信息
     */
    @POST("user/info")
    Observable<BaseResponse<UserInfoResponse>> userInfo(
            @Header("Authorization") String token
    );

    /**
     * 修改个人信息
     */
    @POST("user/update")
    Observable<BaseResponse> updateUserInfo(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/upload/{type}")
    Observable<BaseResponse> upload(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Path("type") int type
    );


    /**
     * 获取等级信息以及用户当前等级
     */
    @POST("user/gradeInfo")
    Observable<BaseResponse<GradeInfoRsponse>> gradeInfo(
            @Header("Authorization") String token
    );

    /**
     * 荣誉墙
     */
    @POST("user/honorList")
    Observable<BaseResponse<List<FriendDetailsResponse.HonorListBean>>> honorList(
            @Header("Authorization") String token
    );

    /**
     * *首页*
     * 风险等级测试题信息
     */
    @POST("home/riskGradeInfo")
    Observable<BaseResponse<RiskGradeInfoResponse>> homeRiskGradeInfo(
            @Header("Authorization") String token
    );

    /**
     * *首页*
     * 规则列表
     */
    @POST("home/ruleList")
    Observable<BaseResponse<List<HomeRoleListResponse>>> homeRoleList(
            @Header("Authorization") String token
    );

    /**
     * 钱包资产
     */
    @POST("userWallet/fqAsset")
    Observable<BaseResponse<FaqAsset>> fqAsset(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 游戏房间信息
     */
    @POST("gameSole/roomInfo")
    Observable<BaseResponse<RoomInfoResponse>> gameSoleRoomInfo(
            @Header("Authorization") String token
    );

    /**
     * 选择机会
     */
    @POST("gameSole/selectChancel")
    Observable<BaseResponse<SelectChancelResponse>> selectChancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 掷骰子
     */
    @POST("gameSole/dice")
    Observable<BaseResponse<DiceResponse>> getDice(
            @Header("Authorization") String token

    );


    /**
     * 放弃职业
     */
    @POST("gameSole/abandon")
    Observable<BaseResponse<GameResponse>> abandon(
            @Header("Authorization") String token
    );

    /**
     * 开始游戏
     */
    @POST("gameSole/start")
    Observable<BaseResponse> gameSoleStart(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 股票交易
     */
    @POST("gameSole/stockDeal")
    Observable<BaseResponse<GameResponse>> stockDeal(
            @Header("Authorization") String token
            ,@Body RequestBody body

    );


    /**
     * 买入公司/企业
     */
    @POST("gameSole/companyBuy")
    Observable<BaseResponse<GameResponse>> companyBuy(
            @Header("Authorization") String token
    );


    /**
     * 卖出公司/企业
     */
    @POST("gameSole/companySell")
    Observable<BaseResponse<GameResponse>> companySell(
            @Header("Authorization") String token
            ,@Body RequestBody body

    );

    /**
     * 期货交易
     */
    @POST("gameSole/futuresDeal")
    Observable<BaseResponse<GameResponse>> futuresDeal(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );



    /**
     * 买入不动产
     */
    @POST("gameSole/houseBuy")
    Observable<BaseResponse<GameResponse>> houseBuy(
            @Header("Authorization") String token
    );


    /**
     * 不动产
     * 卖不动产
     */
    @POST("gameSole/houseSell")
    Observable<BaseResponse<GameResponse>> houseSell(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 购买技能
     */
    @POST("gameSole/skillBuy")
    Observable<BaseResponse<GameResponse>> skillBuy(
            @Header("Authorization") String token
    );

    /**
     * 买入物品
     */
    @POST("gameSole/articleBuy")
    Observable<BaseResponse<GameResponse>> articleBuy(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 出售物品
     */
    @POST("gameSole/articleSell")
    Observable<BaseResponse<GameResponse>> articleSell(
            @Header("Authorization") String token,
            @Body RequestBody params
    );
    /**
     * 投机
     */
    @POST("gameSole/speculateBuy")
    Observable<BaseResponse<DiceResponse>> speculateBuy(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 生老病死
     */
    @POST("gameSole/lifeIncidentBuy")
    Observable<BaseResponse<GameResponse>> lifeBuy(
            @Header("Authorization") String token,
            @Body  RequestBody params
    );

    /**
     * 买入股权
     */
    @POST("gameSole/equityBuy")
    Observable<BaseResponse<GameResponse>> equityBuy(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 卖出股权
     */
    @POST("gameSole/equitySell")
    Observable<BaseResponse<GameResponse>> equitySell(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 银行借款
     */
    @POST("gameSole/bankLoan")
    Observable<BaseResponse<GameResponse>> bankLoan(
            @Header("Authorization") String token,
            @Body  RequestBody params
    );

    /**
     * 加入团队
     */
    @POST("team/join")
    Observable<BaseResponse<String>> teamJoin(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 退出游戏
     */
    @POST("gameSole/exit")
    Observable<BaseResponse> gameExit(
            @Header("Authorization") String token
    );

    /**
     * 我的
     * 个人游戏数据
     */
    @POST("collect/getUserGameData")
    Observable<BaseResponse<UserGameDataResponse>> userGameData(
            @Header("Authorization") String token
    );

    /**
     * 我的
     * 计算排名
     */
    @POST("collect/userRanking")
    Observable<BaseResponse<Double>> userRanking(
            @Header("Authorization") String token, @Body RequestBody body
    );

    /**
     * 排行
     */
    @POST("collect/rankingList")
    Observable<BaseResponse<RankingListResponse>> rankingList(
            @Header("Authorization") String token
            ,@Body RequestBody body
    );

    /**
     * 成就
     */
    @POST("gameIndex/fruit")
    Observable<BaseResponse<AchievementResponse>> fruit(
            @Header("Authorization") String token
    );

    /**
     * 推广
     */
    @POST("collect/generalize")
    Observable<BaseResponse<GeneralizeResponse>> generalize(
            @Header("Authorization") String token
    );

    /**
     * 他人成就
     */
    @POST("gameIndex/otherFruit")
    Observable<BaseResponse<AchievementResponse>> otherFruit(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 生涯列表
     */
    @POST("gameIndex/careerList")
    Observable<BaseResponse<GameCareerListResponse>> gameCareerList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 生涯详情
     */
    @POST("gameIndex/careerDetail")
    Observable<BaseResponse<GameCareerDetailsResponse>> gameCareerDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 个人总计
     */
    @POST("gameIndex/careerStat")
    Observable<BaseResponse<GameCareerStatResponse>> gameCareerStat(
            @Header("Authorization") String token
    );

    /**
     * 好友排行
     */
    @POST("gameIndex/friendRank")
    Observable<BaseResponse<FriendRankResponse>> gameFriendRank(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    /**
     * 财富排行
     */
    @POST("gameIndex/financeRank")
    Observable<BaseResponse<FinanceRankResponse>> gameFinanceRank(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    /**
     * 周排行
     */
    @POST("gameIndex/weekRank")
    Observable<BaseResponse<WeekRankResponse>> gameWeekRank(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    /**
     * 事业列表
     */
    @POST("gameIndex/soleCareerList")
    Observable<BaseResponse<GameCareerListResponse>> soleCareerList(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    /**
     * 事业列表详情
     */
    @POST("gameIndex/soleCareerDetail")
    Observable<BaseResponse<GameCareerDetailsResponse>> soleCareerDetails(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    /**
     * 事业总计
     */
    @POST("gameIndex/soleCareerStat")
    Observable<BaseResponse<GameCareerStatResponse>> soleCareerStat(
            @Header("Authorization") String token
    );

    /**
     * 消息中心
     * 消息列表
     */
    @POST("message/list")
    Observable<BaseResponse<MessageListResponse>> messageList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 消息中心
     * 互动消息列表
     */
    @POST("message/interactList")
    Observable<BaseResponse<InteractListRes>> interactList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 消息中心
     * 消息列表
     */
    @POST("message/list")
    Observable<BaseResponse<MessageListNewRes>> messageListNew(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 消息中心
     * 消息删除
     */
    @POST("message/delete")
    Observable<BaseResponse> messageDel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 消息中心
     * 消息删除
     */
    @POST("message/delete")
    Observable<BaseResponse> messageDelete(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 消息中心
     * 全部已读
     */
    @POST("message/readAll")
    Observable<BaseResponse> messageReadAll(
            @Header("Authorization") String token
    );

    /**
     * 消息中心
     * 获取未读条数
     */
    @POST("message/unreadCount")
    Observable<BaseResponse<MessageCountRes>> messageUnReadCount(
            @Header("Authorization") String token
    );

    /**
     * 消息中心
     * 获取未读条数
     */
    @POST("message/unreadCount")
    Observable<BaseResponse<MessageCountRes>> unreadCount(
            @Header("Authorization") String token
    );

    /**
     * 消息中心
     * 获取类别数量
     */
    @POST("message/unreadCountByType")
    Observable<BaseResponse<UnreadTypeRes>> unreadCountByType(
            @Header("Authorization") String token
    );

    /**
     * 消息中心
     * 消息详情
     */
    @POST("message/detail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> messageDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 举报
     */
    @POST("cms/report/create")
    Observable<BaseResponse> reportCreate(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 充值列表
     */
    @POST("recharge/list")
    Observable<BaseResponse<List<RechargeListResponse>>> rechargeList(
            @Header("Authorization") String token




    );

    /**
     * 充值
     */
    @POST("recharge/recharge")
    Observable<BaseResponse<WXResponse>> orderPrepayWxRecharge(
            @Header("Authorization") String token
            ,@Body RequestBody body);

    /**
     * Posts to the same recharge path as orderPrepayWxRecharge and differs only in the declared
     * payload: ZFBResponse instead of WXResponse. Retrofit reads the reply into whichever type the
     * chosen method declares, and the server has no way to steer that choice. The caller must
     * therefore pick the method that matches the kind of prepay data its body asks for. The token
     * goes into the Authorization header exactly as passed, so any scheme prefix must already be
     * in the string. A null token makes Retrofit leave the header off entirely.
     */
    @POST("recharge/recharge")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfbRecharge(
            @Header("Authorization") String token, @Body RequestBody body);



    /**
     * 获奖名单
     */
    @POST("invite/inviteLogList")
    Observable<BaseResponse<List<PrizeListResponse>>> prizeList(
            @Header("Authorization") String token


    );
    /**
     * 邀请数量
     */
    @POST("invite/count")
    Observable<BaseResponse<InviteCountBean>> inviteCount(
            @Header("Authorization") String token


    );
    /**
     * 邀请列表
     */
    @POST("invite/list")
    Observable<BaseResponse<InviteListResponse>> inviteList(
            @Header("Authorization") String token


    ,@Body RequestBody body);
    /**
     * Uses the same invite/list path and argument shape as inviteList, but reads the payload into
     * InviteListBean rather than InviteListResponse. Given the same token and body, both methods
     * send an identical request, so they differ only in how the client maps the same JSON. Any
     * change to the server reply has to be checked against both classes. The body arrives already
     * encoded, and this interface only sends it as the POST content without adding anything to it.
     */
    @POST("invite/list")
    Observable<BaseResponse<InviteListBean>> newInviteList(
            @Header("Authorization") String token


    ,@Body RequestBody body);

    /**
     * 邀请规则
     */
    @POST("invite/rule")
    Observable<BaseResponse<InviteRuleResponse>> inviteRule(
            @Header("Authorization") String token


    );

    /**
     * Fetches the sign-in list for the user behind the token, with a caller-built body, and reads
     * the reply into SignListResponse. Like every method here it returns a cold Observable:
     * creating it touches no network, and each new subscription issues its own POST. Subscribing
     * twice, for example from two screens, therefore sends two requests. With Retrofit's RxJava 2
     * adapter, no connection or a non-success HTTP status reaches the subscriber through onError,
     * not as a BaseResponse.
     */
    @POST("signIn/list")
    Observable<BaseResponse<SignListResponse>> signList(
            @Header("Authorization") String token
    ,@Body RequestBody body
    );

    @POST("signIn/signIn")
    Observable<BaseResponse> signIn(
            @Header("Authorization") String token

    );

    /**
     * Loads the banners for the competition ranking screen as a list of BannerListResponse inside
     * one BaseResponse. It takes only the token, so no client-side filter is sent. A reply with an
     * empty list and a reply whose data is absent are different cases, and callers must tell them
     * apart before indexing into the list. Per-banner detail comes from the separate call below,
     * which, unlike this one, sends a request body.
     */
    @POST("compete/rankingBanner")
    Observable<BaseResponse<List<BannerListResponse>>> competeRankingBanner(
            @Header("Authorization") String token
    );

    /**
     * Returns one ranking banner's detail as BannerDetailsResponse. The params body is built by
     * the caller; this interface fixes neither its content type nor its fields. Whatever
     * identifies the banner must therefore be encoded there in the form the server expects. This
     * payload class differs from the HomeBannerDetailsResponse used by the home, message and game
     * banner-detail calls, so code that renders banner details cannot assume one type for every
     * screen.
     */
    @POST("compete/rankingBannerDetail")
    Observable<BaseResponse<BannerDetailsResponse>> competeRankingBannerDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Fetches the competition ranking as a CompeteRankingListResponse. Although it only reads
     * data, it is a POST, like every endpoint in this interface. Its inputs therefore travel in
     * the body rather than in query parameters. OkHttp's response cache stores only GET replies,
     * so reads like this one are never served from that cache and always go to the network.
     */
    @POST("compete/rankingList")
    Observable<BaseResponse<CompeteRankingListResponse>> competeRankingList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Lists competitions as a CompeteListResponse. It shares that reply type with myCompeteList
     * below, which posts to compete/myList instead, so one parser or adapter can display both the
     * general list and the user's own list. Only the path differs between the two declarations.
     * The body each one takes is assembled by the caller.
     */
    @POST("compete/list")
    Observable<BaseResponse<CompeteListResponse>> competeList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * First of three declarations for compete/apply. This one binds no payload type, while the two
     * below read the same reply as WXResponse or ZFBResponse. All three send the token and params
     * the same way, so they differ only in how the reply's data is read. Here that data is not
     * bound to any class: callers can inspect the envelope but get no typed payment data from it.
     */
    @POST("compete/apply")
    Observable<BaseResponse> competeDetailsPay(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * Applies for a competition and reads the reply's data as WXResponse. That is the same type
     * the matching order/prepay and recharge/recharge variants use, so one payment step can take
     * the result of any of those three calls. The server receives exactly the request that
     * competeDetailsPay would send with the same arguments. Keeping the body consistent with the
     * chosen variant is up to the caller.
     */
    @POST("compete/apply")
    Observable<BaseResponse<WXResponse>> competeDetailsPayWx(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Sends the same request as the two methods above, with the data read as ZFBResponse, matching
     * orderPrepayZfb and orderPrepayZfbRecharge. A Java method's return type is fixed per
     * declaration, and Retrofit picks the converter from that declared type. Reading compete/apply
     * as yet another class would therefore need another method, not an argument.
     */
    @POST("compete/apply")
    Observable<BaseResponse<ZFBResponse>> competeDetailsPayZfb(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Lists the competitions tied to the user behind the token, as a CompeteListResponse. The
     * compete/myList path is the only thing separating it from competeList, so any change to that
     * reply class affects both screens at once.
     */
    @POST("compete/myList")
    Observable<BaseResponse<CompeteListResponse>> myCompeteList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Reads one competition's detail into CompeteDetailsReponse, with the class name as it stands;
     * the params body carries whatever selects the competition. The competition's own data and the
     * user's record in it, from getUserCompeteDetails below, come from two independent
     * Observables. Nothing here orders them, so a caller that needs both must chain or combine
     * them itself.
     */
    @POST("compete/detail")
    Observable<BaseResponse<CompeteDetailsReponse>> competeDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Fetches the user's own record for one competition as UserCompeteDetailsResponse, from
     * compete/getUserCompeteDetail. It needs the token to identify the user and the params body to
     * identify the competition. If the token is null, Retrofit drops the header rather than
     * sending it empty. The server then sees a request with no Authorization at all, and the
     * client reports no error of its own.
     */
    @POST("compete/getUserCompeteDetail")
    Observable<BaseResponse<UserCompeteDetailsResponse>> getUserCompeteDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Starts a competition round and binds no payload, so a success carries only the envelope. The
     * competition snapshot and betting calls below take the same token-plus-params shape. This
     * interface imposes no order among start, snapshot and betting, so any required sequence has
     * to be enforced by the calling code or the server.
     */
    @POST("compete/start")
    Observable<BaseResponse> competeStart(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * Reads a competition snapshot into CompeteSnapshotResponse. Unlike drillSnapshot, which takes
     * only the token, this call sends a params body, so the caller must state which competition it
     * means. The two snapshot calls are therefore not interchangeable, and their replies are read
     * into different classes.
     */
    @POST("compete/snapshot")
    Observable<BaseResponse<CompeteSnapshotResponse>> competeSnapshot(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * Places a bet in a competition. Its reply type, DrillBettingResponse from the drill package,
     * is the same one drillBetting and teamBetting return. A single handler can therefore process
     * betting results from the competition, everyday and team paths alike, and any change to that
     * class changes all three.
     */
    @POST("compete/betting")
    Observable<BaseResponse<DrillBettingResponse>> competeBetting(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Starts an everyday drill via everyday/start and returns DrillStartResponse. Unlike
     * competeStart and teamStart, which bind no payload, this start call is typed. Whatever the
     * server sends back about the started drill is available from this reply itself, without a
     * separate request.
     */
    @POST("everyday/start")
    Observable<BaseResponse<DrillStartResponse>> drillStart(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * Reads a result detail from everyday/resultDetail into ResultDetailsResponse, with the params
     * body selecting the result in whatever encoding the caller chose. The team path has its own
     * teamResult returning TeamResultResponse, so result screens for the two paths are fed by
     * different classes.
     */
    @POST("everyday/resultDetail")
    Observable<BaseResponse<ResultDetailsResponse>> resultDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    @POST("everyday/snapshot")
    Observable<BaseResponse<DrillSnapshotResponse>> drillSnapshot(
            @Header("Authorization") String token
    );

    /**
     * Sends a bet for the everyday drill, with the params body carrying its contents, and reads
     * the reply as DrillBettingResponse. Each subscription fires a new POST. Re-subscribing after
     * an error, for example through a retry operator, therefore submits the bet again. Whether a
     * repeated bet is harmless depends on the server.
     */
    @POST("everyday/betting")
    Observable<BaseResponse<DrillBettingResponse>> drillBetting(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 每日学习
     */
    @POST("everyday/getLearn")
    Observable<BaseResponse<EveryDayLearnResponse>> everyDayGetLearn(
            @Header("Authorization") String token
    );

    /**
     * 完成每日学习
     */
    @POST("everyday/finishLearn")
    Observable<BaseResponse> everyDayFinishLearn(
            @Header("Authorization") String token
    );

    /**
     * 钱包
     */
    @POST("userWallet/wallet")
    Observable<BaseResponse<WalletResponse>> wallet(
            @Header("Authorization") String token
    );

    /**
     * 兑换
     */
    @POST("userWallet/convert")
    Observable<BaseResponse> convert(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 兑换设置
     */
    @POST("userWallet/convertSetting")
    Observable<BaseResponse<WalletConvertSettingResponse>> walletConvertSetting(
            @Header("Authorization") String token
    );

    /**
     * Lists wallet conversion records as WalletConvertRecordResponse. It takes a body, while the
     * wallet and walletConvertSetting reads take only the token; the body holds whatever selection
     * input the server expects. A conversion done through convert changes nothing on the client,
     * so this list has to be fetched again to show the new record.
     */
    @POST("userWallet/convertRecordList")
    Observable<BaseResponse<WalletConvertRecordResponse>> walletConvertRecord(
            @Header("Authorization") String token
    , @Body RequestBody body
    );

    @POST("userWallet/fqAsset")
    Observable<BaseResponse<FgAssetResponse>> fgAsset(
            @Header("Authorization") String token
    );

    /**
     * 用户资产
     */
    @POST("userWallet/asset")
    Observable<BaseResponse<UserAsset>> userasset(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 计算器
     */
    @POST("calculator/dcf")
    Observable<BaseResponse<DcfRes>> dcf(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 书籍分类列表
     */
    @POST("learn/bookCategory/list")
    Observable<BaseResponse<List<HomeCategroy>>> bookCategoryList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 超市
     * 超市商品购物车列表
     */
    @POST("cart/list")
    Observable<BaseResponse<CartListResponse>> cartList(
            @Header("Authorization") String token
    );

    /**
     * 超市
     * 超市商品购物车删除
     */
    @POST("cart/delete")
    Observable<BaseResponse> cartDel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );
    /**
     * 超市
     * 超市商品购物车更新
     */
    @POST("cart/update")
    Observable<BaseResponse> cartUpdate(
            @Header("Authorization") String token ,
            @Body RequestBody params
    );

    /**
     * 超市
     * 超市商品购物车增加
     */
    @POST("cart/add")
    Observable<BaseResponse> cartAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     *  超市商品购物车生成订单
     */
    @POST("cart/checkOut")
    Observable<BaseResponse<OrderResponse>> checkOut(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 超市
     * 超市商品列表
     */
    @POST("goods/list")
    Observable<BaseResponse<CommodityListResponse>> goodList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 超市
     * 超市商品详情
     */
    @POST("goods/detail")
    Observable<BaseResponse<CommodityDetailsResponse>> commodityDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );



    /**
     * 订单
     * 提交订单
     */
    @POST("order/submit")
    Observable<BaseResponse<OrderSubmitResponse>> orderSubmit(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 地址
     * 选择地址
     */
    @POST("order/selectAddress")
    Observable<BaseResponse> orderSelectAddress(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 地址
     * 选择地址
     */
    @POST("order/selectAddress")
    Observable<BaseResponse> orderselectAddress(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 地址
     * 新增地址
     */
    @POST("address/add")
    Observable<BaseResponse> addressAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 地址
     * 地址列表
     */
    @POST("address/list")
    Observable<BaseResponse<List<AddressListResponse>>> addressList(
            @Header("Authorization") String token
    );

    /**
     * 地址
     * 删除地址
     */
    @POST("address/delete")
    Observable<BaseResponse> delAddress(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 订单数量
     */
    @POST("order/newCount")
    Observable<BaseResponse<OrderNewCountResponse>> orderNewCount(
            @Header("Authorization") String token
    );

    /**
     * 订单
     * 订单列表
     */
    @POST("order/list")
    Observable<BaseResponse<OrderListResponse>> orderList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 订单列表
     */
    @POST("order/list")
    Observable<BaseResponse<OraderListBean>> orderlist(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 取消订单
     */
    @POST("order/cancel")
    Observable<BaseResponse> orderCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 确定收货
     */
    @POST("order/confirm")
    Observable<BaseResponse> orderConfirm(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 订单
     * 申请售后
     */
    @POST("orderAfter/returns")
    Observable<BaseResponse> orderReturn(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 订单
     * 售后列表
     */
    @POST("orderAfter/list")
    Observable<BaseResponse<OrderReturnListResponse>> orderReturnList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 售后取消
     */
    @POST("orderAfter/returnCancel")
    Observable<BaseResponse> orderReturnCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 订单
     * 售后列表详情
     */
    @POST("orderAfter/detail")
    Observable<BaseResponse<OrderReturnDetailsResponse>> orderReturnDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 退款
     */
    @POST("orderAfter/refund")
    Observable<BaseResponse> orderReturnPrice(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 退款取消
     */
    @POST("orderAfter/refundCancel")
    Observable<BaseResponse> orderReturnPriceCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 订单
     * 微信支付
     */
    @POST("order/prepay")
    Observable<BaseResponse<WXResponse>> orderPrepayWx(
            @Header("Authorization") String token,
            @Body RequestBody params
    );


    /**
     * 订单
     * 支付宝
     */
    @POST("order/prepay")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfb(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 支付查询
     */
    @POST("recharge/payQuery")
    Observable<BaseResponse> orderPayQuery(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 随机播放
     */

    @POST("learn/home/randomBook1")
    Observable<BaseResponse<HomeRandomBookResponse>>homeRandomBook(
        @Header("Authorization") String token,
        @Body RequestBody params
    );

    /**
     * 意见反馈类型列表
     */
    @POST("feedback/typeList")
    Observable<BaseResponse<List<FeedBackListTypeResponse>>> feedbackTypeList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 意见反馈
     */
    @POST("feedback/add")
    Observable<BaseResponse> feedbackAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 常问
     * 常问问题列表
     */
    @POST("learn/funQuestion/list")
    Observable<BaseResponse<List<FunQuestionListBean>>> funQuestionList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 常问
     * 提交答案
     */
    @POST("learn/funQuestion/submit")
    Observable<BaseResponse<AnswerCommitBean>> funQuestionSubmit(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 快递
     * 快递查询
     */
    @POST("express/query")
    Observable<BaseResponse<List<ExpressResponse>>> expressQuery(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 快递
     * 快递列表
     */
    @POST("express/list")
    Observable<BaseResponse<List<ExpressListResponse>>> expressList(
            @Header("Authorization") String token
    );

    /**
     * 售后
     * 快递填写
     */

    @POST("orderAfter/logistics")
    Observable<BaseResponse> expressAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 启动页广告详情
     */
    @POST("home/startBanner/detail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> startAdvDetails(
            @Body RequestBody body
    );

    /**
     * *首页*
     * 首页轮播图详情
     */
    @POST("home/homeBanner/detail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeHomeBannerDetails(
            @Body RequestBody body
    );

    /**
     * 通知详情
     */
    @POST("home/notice/detail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeNoticDetails(
            @Body RequestBody body
    );

    /**
     * *首页*
     * 轮播图详情
     */
    @POST("home/banner/detail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeBannerDetails(
            @Body RequestBody body
    );

    /**
     * *首页*
     * 关注列表
     */
    @POST("home/attentionList")
    Observable<BaseResponse<AttentionResponse>> homeAttentionList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 活动列表
     */
    @POST("cms/activity/list")
    Observable<BaseResponse<HuoDongListRes>> activityList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 活动详情
     */
    @POST("cms/activity/detail")
    Observable<BaseResponse<HuoDongDetailRes>> activityDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /**
     * 关注
     */
    @POST("attention/attention")
    Observable<BaseResponse> attention(
            @Header("Authorization") String token,
            @Body  RequestBody params
    );

    /**
     * 取消关注
     */
    @POST("attention/cancel")
    Observable<BaseResponse> attentionCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 关注列表
     */
    @POST("attention/list")
    Observable<BaseResponse<AttentionResponse>> attentionList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 好友详情
     */
    @POST("user/otherUserInfo")
    Observable<BaseResponse<FriendDetailsResponse>> friendDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 邀请 海报
     */
    @POST("cms/posterInvite/list")
    Observable<BaseResponse<List<ZengShuHaiBaoListRes>>> posterInviteList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 赠书 海报
     */
    @POST("cms/posterGiveBook/list")
    Observable<BaseResponse<List<ZengShuHaiBaoListRes>>> posterGiveBookList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 文案
     */
    @POST("cms/inviteStatement/list")
    Observable<BaseResponse<List<WenAnListRes>>> inviteStatementList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 订单详情
     */

    @POST("order/detail")
    Observable<BaseResponse<OrderDetailsResponse>> orderDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 订单
     * 订单详情
     */

    @POST("order/detail")
    Observable<BaseResponse<OraderDetailsBean>> orderdetail(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 充值记录
     */

    @POST("recharge/recordList")
    Observable<BaseResponse<RechargeRecordListResponse>> recordList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 评估
     */
    @POST("collect/appraisal")
    Observable<BaseResponse<AppraislResponse>> appraisal(
            @Header("Authorization") String token
    );


    /**
     * 新首页接口
     */


    /**
     * 新首页
     * 首页banner图
     * */
    @POST("learn/home/banner")
    Observable<BaseResponse<List<HomeBannerRes>>> homeBanner(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 首页banner详情
     */
    @POST("learn/home/bannerDetail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> bannerDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 新人邀请banner图
     */
    @POST("learn/home/inviteBanner")
    Observable<BaseResponse<InviteBannerRes>> inviteBanner(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 新书封面
     */
    @POST("learn/home/newBookCover")
    Observable<BaseResponse<InviteBannerRes>> homeNewBookCover(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 书单(随机播放)
     */
    @POST("learn/home/randomBook2")
    Observable<BaseResponse<HomeRandomBookResponse>> shudanRandomBook(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 最近收听
     */
    @POST("learn/listen/list")
    Observable<BaseResponse<ListenRecordRes>> listenList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /**
     * 新首页
     * 最近收听删除
     */
    @POST("learn/listen/delete")
    Observable<BaseResponse> listenDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /**
     * 新首页
     * 最近收听删除全部
     */
    @POST("learn/listen/deleteAll")
    Observable<BaseResponse> listenDeleteAll(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 书籍列表
     */
    @POST("learn/book/list")
    Observable<BaseResponse<HomeBookListRes>> bookList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 书籍详情
     */
    @POST("learn/book/detail")
    Observable<BaseResponse<BookDetailsRes>> bookDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 购买书籍
     */
    @POST("learn/book/buy")
    Observable<BaseResponse> BookBuy(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 免费书籍
     */
    @POST("learn/home/freeBook")
    Observable<BaseResponse<List<HomeFreeBookRes>>> homeFreeBook(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 最近书籍
     */
    @POST("learn/home/recentlyBook")
    Observable<BaseResponse<List<HomeRecentBookRes>>> recentlyBook(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 第一单元
     */

    @POST("learn/book/firstUnit")
    Observable<BaseResponse<FristUnitRes>> bookFirstUnit(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 切换单元
     */
    @POST("learn/book/cutUnit")
    Observable<BaseResponse<FristUnitRes>> learnBookCutunit(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 单元列表
     */
    @POST("learn/book/unitList")
    Observable<BaseResponse<BookUnilistRes>> bookUnitList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 单元详情
     */
    @POST("learn/book/unitDetail")
    Observable<BaseResponse<UniDetailsRes>> bookUnitDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 全部单元详情
     */
    @POST("learn/book/unitDetailAll")
    Observable<BaseResponse<List<String>>> bookUnitDetailAll(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 获取音频链接
     */

    @POST("learn/book/getAudio")
    Observable<BaseResponse<BookAudioRes>> bookGetAudio(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 记录播放
     */
    @POST("learn/book/recordPlay")
    Observable<BaseResponse> bookunitLrecordPlayist(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 获取视频播放信息
     */
    @POST("learn/book/getVideoPlay")
    Observable<BaseResponse<BookViderPlayResponse>> learnBookGetVideoPlay(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 记录视频播放
     */
    @POST("learn/book/recordVideoPlay")
    Observable<BaseResponse> learnBookRecordVideoPlay(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 问答列表
     */
    @POST("learn/question/list")
    Observable<BaseResponse<List<DetailsWenDaListRes>>> questionList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 问答记录
     */
    @POST("learn/question/getRecord")
    Observable<BaseResponse<List<DetailsWenDaListRes>>> questionGetRecord(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 提交问答
     */
    @POST("learn/question/submit")
    Observable<BaseResponse<List<AlreadyAnswerRes>>> questionSubmit(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 购买记录列表
     */

    @POST("learn/user/buyList")
    Observable<BaseResponse<BuyListBean>> learnUserBuyList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 讨论清单
     */

    @POST("learn/user/discussList")
    Observable<BaseResponse<MyCreaterDiscuss>> learnUserDisscussList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 我的新页面接口
     */

    @POST("user/userInfo")
    Observable<BaseResponse<LearnUserInfoResponse>> learnUserInfo(
            @Header("Authorization") String token
    );

    /**
     * 新首页
     * 思考列表
     */

    @POST("learn/thought/list")
    Observable<BaseResponse<ThoughtListRes>> thoughtList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 书籍收藏列表
     */

    @POST("learn/bookCollect/list")
    Observable<BaseResponse<BookCollectRes>> bookCollectList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 书籍收藏添加
     */

    @POST("learn/bookCollect/add")
    Observable<BaseResponse> bookCollectAdd(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 新首页
     * 书籍收藏删除
     */

    @POST("learn/bookCollect/delete")
    Observable<BaseResponse> bookCollectDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /**
     * Lists comments on the user's thoughts as MyThoughtCommentListRes from
     * learn/user/thoughtCommentList. This and the four methods after it are learn/user list calls
     * with the same token-plus-body shape, differing only in path and payload class. Code that
     * builds the body and handles the reply for one of them carries over to the others, apart from
     * the payload type.
     */
    @POST("learn/user/thoughtCommentList")
    Observable<BaseResponse<MyThoughtCommentListRes>> myThoughtCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * Lists the user's discussion comments from learn/user/discussCommentList. It reads them into
     * MyDiscussCommentListResponse from the moneyFlow entity package, not into a class beside the
     * other learn/user replies. The method name myCommentList does not mention discussions, so
     * tracing a screen back to its endpoint depends on this path, not the name.
     */
    @POST("learn/user/discussCommentList")
    Observable<BaseResponse<MyDiscussCommentListResponse>> myCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * Lists the user's own thoughts as MyThinkListRes via learn/user/thoughtList. It is separate
     * from thoughtList, which posts to learn/thought/list and returns ThoughtListRes, and from
     * friendThoughtList with FriendThinkListRes. The three paths return three different classes,
     * so any change to how thoughts are read must be checked against each one.
     */
    @POST("learn/user/thoughtList")
    Observable<BaseResponse<MyThinkListRes>> userThoughtList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * Lists the user's bk comments as MyBaiKeCommentListRes. Deleting one of them goes through
     * bkCommentDelete, a separate call that does not touch this list. A screen that deletes must
     * request the list again or edit its local copy to stay consistent.
     */
    @POST("learn/user/bkCommentList")
    Observable<BaseResponse<MyBaiKeCommentListRes>> userBkCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * Lists the user's viewpoint comments as MyCommemtListRes, the last of the learn/user list
     * calls here. A refusal that the server sends with a success HTTP status arrives through
     * onNext as an ordinary BaseResponse, not through onError. Callers therefore have to inspect
     * the envelope as well as handle errors.
     */
    @POST("learn/user/viewpointCommentList")
    Observable<BaseResponse<MyCommemtListRes>> userViewpointCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科列表
     */

    @POST("learn/bk/list")
    Observable<BaseResponse<BkListBean>> bkList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科详情
     */
    @POST("learn/bk/detail")
    Observable<BaseResponse<BaikeDetailRes>> bkDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科点赞
     */
    @POST("learn/bkLike/like")
    Observable<BaseResponse> bkLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /**
     * 百科取消点赞
     */
    @POST("learn/bkLike/likeCancel")
    Observable<BaseResponse> bkLikeLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科评论
     */
    @POST("learn/bkComment/create")
    Observable<BaseResponse> bkCommentCreate(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科评论删除
     */
    @POST("learn/bkComment/delete")
    Observable<BaseResponse> bkCommentDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 评论点赞
     */
    @POST("learn/bkCommentLike/like")
    Observable<BaseResponse> bkCommentLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 评论点赞取消
     */
    @POST("learn/bkCommentLike/likeCancel")
    Observable<BaseResponse> bkCommentLikeLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科评论详情
     *
     */
    @POST("learn/bkComment/detail")
    Observable<BaseResponse<BkCommentDetailRes>> bkCommentDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 评论列表
     */
    @POST("learn/bkComment/list")
    Observable<BaseResponse<BkCommentListRes>> bkCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 评论回复
     */
    @POST("learn/bkComment/reply")
    Observable<BaseResponse> bkCommentReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 评论回复删除
     */
    @POST("learn/bkComment/deleteReply")
    Observable<BaseResponse> deleteReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /** 评论回复列表
     */
    @POST("learn/bkComment/replyList")
    Observable<BaseResponse<BkCommentReplayList>> bkCommentReplyList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 百科收藏列表
     */
    @POST("learn/bkCollect/list")
    Observable<BaseResponse<BaiKeCollectListRes>> bkCollectList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科收藏添加
     */
    @POST("learn/bkCollect/add")
    Observable<BaseResponse> bkCollectAdd(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 百科收藏删除
     */
    @POST("learn/bkCollect/delete")
    Observable<BaseResponse> bkCollectDel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点列表
     */
    @POST("learn/viewpoint/list")
    Observable<BaseResponse<ViewPointListRes>> viewpointList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点详情
     */
    @POST("learn/viewpoint/detail")
    Observable<BaseResponse<ViewPointDetailRes>> viewpointDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点点赞
     */
    @POST("learn/viewpointLike/like")
    Observable<BaseResponse> viewpointLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点取消点赞
     */
    @POST("learn/viewpointLike/likeCancel")
    Observable<BaseResponse> viewpointLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点收藏列表
     */
    @POST("learn/viewpointCollect/list")
    Observable<BaseResponse<ViewCollectListRes>> viewpointCollectList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点收藏添加
     */
    @POST("learn/viewpointCollect/add")
    Observable<BaseResponse> viewpointCollectAdd(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点收藏删除
     */
    @POST("learn/viewpointCollect/delete")
    Observable<BaseResponse> viewpointCollectDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论新增
     */
    @POST("learn/viewpointComment/create")
    Observable<BaseResponse> viewpointCommentCreate(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论删除
     */
    @POST("learn/viewpointComment/delete")
    Observable<BaseResponse> viewpointCommentDel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论详情
     */
    @POST("learn/viewpointComment/detail")
    Observable<BaseResponse<ViewPointCommentDetailRes>> viewpointCommentDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论列表
     */
    @POST("learn/viewpointComment/list")
    Observable<BaseResponse<ViewCommentListRes>> viewpointCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论点赞
     */
    @POST("learn/viewpointCommentLike/like")
    Observable<BaseResponse> viewpointCommentLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论取消点赞
     */
    @POST("learn/viewpointCommentLike/likeCancel")
    Observable<BaseResponse> viewpointCommentLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论回复
     */
    @POST("learn/viewpointComment/reply")
    Observable<BaseResponse> viewpointCommentReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论回复删除
     */
    @POST("learn/viewpointComment/deleteReply")
    Observable<BaseResponse> viewpointCommentDelReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 观点评论回复列表
     */
    @POST("learn/viewpointComment/replyList")
    Observable<BaseResponse<ViewPointReplyListRes>> viewPointCommentReplyList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );



    /** 发现轮播大图
     *
     */
    @POST("cms/discoverBanner/list")
    Observable<BaseResponse<List<FindBannerListRes>>> discoverBannerList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 发现轮播大图详情
     *
     */
    @POST("cms/discoverBanner/detail")
    Observable<BaseResponse<FindBannerDetailRes>> discoverBannerDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 思考上传
     *
     */
    @POST("learn/thought/create")
    Observable<BaseResponse> thoughtCreate(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * 群友思考列表
     *
     */
    @POST("learn/friend/thoughtList")
    Observable<BaseResponse<FriendThinkListRes>> friendThoughtList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 最近阅读记录
     *
     */
    @POST("learn/friend/recentBookList")
    Observable<BaseResponse<RecentBookListRes>> recentBookList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 群友详情
     *
     */
    @POST("learn/friend/otherUserInfo")
    Observable<BaseResponse<OtherUserInfoRes>> friendOtherUserInfo(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考详情
     *
     */
    @POST("learn/thought/detail")
    Observable<BaseResponse<ThinkDetailRes>> thoughtDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考详情点赞
     */
    @POST("learn/thoughtLike/like")
    Observable<BaseResponse> thoughtLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 删除思考
     *
     */
    @POST("learn/thought/delete")
    Observable<BaseResponse> thoughtDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考取消点赞
     */
    @POST("learn/thoughtLike/likeCancel")
    Observable<BaseResponse> thoughtLikeLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考公开
     */
    @POST("learn/thought/open")
    Observable<BaseResponse> thoughtLikeOpen(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 思考取消公开
     */
    @POST("learn/thought/openCancel")
    Observable<BaseResponse> thoughtLikeOpenCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考评论新增
     */
    @POST("learn/thoughtComment/create")
    Observable<BaseResponse> thoughtCommentCreate(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /** 思考评论删除
     */
    @POST("learn/thoughtComment/delete")
    Observable<BaseResponse> thoughtCommentDelete(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /** 思考评论点赞
     */
    @POST("learn/thoughtCommentLike/like")
    Observable<BaseResponse> thoughtCommentLikeLike(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 思考评论取消点赞
     */
    @POST("learn/thoughtCommentLike/likeCancel")
    Observable<BaseResponse> thoughtCommentLikeLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考评论回复
     */
    @POST("learn/thoughtComment/reply")
    Observable<BaseResponse> thoughtCommentReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 思考评论回复列表
     */
    @POST("learn/thoughtComment/replyList")
    Observable<BaseResponse<ReplayListRes>> replyList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 评论回复删除
     *
     */
    @POST("learn/thoughtComment/deleteReply")
    Observable<BaseResponse> thoughtCommentDeleteReply(
            @Header("Authorization") String token,
            @Body RequestBody body
    );


    /** 思考评论列表
     */
    @POST("learn/thoughtComment/list")
    Observable<BaseResponse<ThinkCommentListRes>> thoughtCommentList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /** 思考评论详情
     */
    @POST("learn/thoughtComment/detail")
    Observable<BaseResponse<ThinkCommentDetailRes>> thoughtCommentDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 轮播图
     *
     */
    @POST("cms/moneyBkBanner/list")
    Observable<BaseResponse<List<MoneyBkBannerRes>>> moneyBkBannerList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 轮播图详情
     *
     */
    @POST("cms/moneyBkBanner/detail")
    Observable<BaseResponse<LicaiBkBannerDetails>> moneyBkBannerDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 分页列表
     *
     */
    @POST("learn/moneyBk/list")
    Observable<BaseResponse<MoneyBkListBean>> moneyBkList(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 全部分类列表
     *
     */
    @POST("learn/moneyBkCategory/listAll")
    Observable<BaseResponse<List<LiCaiCategoryListAllBean>>> moneyBkCategoryListAll(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 详情
     *
     */
    @POST("learn/moneyBk/detail")
    Observable<BaseResponse<MoneyBkDetails>> moneyBkDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考推荐清单
     *
     */
    @POST("learn/discover/recommendThought")
    Observable<BaseResponse<ThoughTuiJianRes>> recommendThought(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /** 思考推荐详情
     *
     */
    @POST("learn/discover/recommendThoughtDetail")
    Observable<BaseResponse<TuiJianHeadRes>> recommendThoughtDetail(
            @Header("Authorization") String token,
            @Body RequestBody body
    );
    /**
     * 问题分类列表
     */
    @Deprecated
    @POST("learn/funQuestion/typeList")
    Observable<BaseResponse<List<TypeList>>> funQuestionTypeList(
            @Header("Authorization") String token
            ,@Body RequestBody body
    );

    /**
     * 讨论列表
     */
    @POST("game/discuss/list")
    Observable<BaseResponse<GameDiscussListResponse>> gameDiscussList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 发布讨论
     */
    @POST("game/discuss/create")
    Observable<BaseResponse> gameDiscussAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论点赞
     */
    @POST("game/discussLike/like")
    Observable<BaseResponse> gameDiscussLike(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论取消点赞
     */
    @POST("game/discussLike/likeCancel")
    Observable<BaseResponse> gameDiscussLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论列表
     */
    @POST("game/discussComment/list")
    Observable<BaseResponse<GameDiscussCommentListResponse>> gameDiscussCommentList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论回复列表
     */
    @POST("game/discussComment/replyList")
    Observable<BaseResponse<GameDiscussCommentReplyListResponse>> gameDiscussCommentReplyList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/attentionList")
    Observable<BaseResponse<GameAttentionListResponse>> gameAttentionList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/banner")
    Observable<BaseResponse<List<HomeBannerListResponse>>> gameHomeBanner(
            @Header("Authorization") String token
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/startBanner")
    Observable<BaseResponse<GameStartImgResponse>> gameStartImg(
            @Header("Authorization") String token
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/bannerDetail")
    Observable<BaseResponse<HomeBannerDetailsResponse>> gameHomeBannerDetaile(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/ruleList")
    Observable<BaseResponse<List<HomeRoleListResponse>>> gameHomeRoleList(
            @Header("Authorization") String token
    );

    /**
     * * 游戏首页
     */
    @POST("game/home/financeGradeInfo")
    Observable<BaseResponse<RiskGradeInfoResponse>> gameRiskGradeInfo(
            @Header("Authorization") String token
    );

    /**
     * 游戏角色
     */
    @POST("game/role/selectList")
    Observable<BaseResponse<RoleListResponse>> gameRoleList(
            @Header("Authorization") String token
    );

    /**
     * 游戏角色
     */
    @POST("game/role/list")
    Observable<BaseResponse<RoleShoppingListResponse>> gameRoleShopping(
            @Header("Authorization") String token
    );

    /**
     * 游戏角色
     */
    @POST("game/role/buy")
    Observable<BaseResponse> gameRoleBuy(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论详情
     */
    @POST("game/discuss/detail")
    Observable<BaseResponse<GameDiscussDetailsResponse>> gameDiscussDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 删除讨论
     */
    @POST("game/discuss/delete")
    Observable<BaseResponse> gameDiscussDetele(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论新增
     */
    @POST("game/discussComment/create")
    Observable<BaseResponse> gameDiscussCommentAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论点赞
     */
    @POST("game/discussCommentLike/like")
    Observable<BaseResponse> gameDiscussCommentLike(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论取消点赞
     */
    @POST("game/discussCommentLike/likeCancel")
    Observable<BaseResponse> gameDiscussCommentLikeCancel(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论删除
     */
    @POST("game/discussComment/delete")
    Observable<BaseResponse> gameDiscussCommentDetele(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论回复
     */
    @POST("game/discussComment/reply")
    Observable<BaseResponse> gameDiscussCommentReplyAdd(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 讨论评论回复删除
     */
    @POST("game/discussComment/deleteReply")
    Observable<BaseResponse> gameDiscussCommentReplyDetele(
            @Header("Authorization") String token,
            @Body RequestBody params
    );
    /**
     * 群聊会话列表
     */
    @POST("team/list")
    Observable<BaseResponse<TeamListResponse>> teamList(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊分享
     */
    @POST("team/share")
    Observable<BaseResponse<String>> teamShare(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊详情
     */
    @POST("team/detail")
    Observable<BaseResponse<TeamDetailsResponse>> teamDetails(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊开始游戏
     */
    @POST("team/start")
    Observable<BaseResponse> teamStart(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊游戏结果详情
     */
    @POST("team/resultDetail")
    Observable<BaseResponse<TeamResultResponse>> teamResult(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊快照
     */
    @POST("team/snapshot")
    Observable<BaseResponse<TeamSnapshotResponse>> teamSnapshot(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 群聊投注
     */
    @POST("team/betting")
    Observable<BaseResponse<DrillBettingResponse>> teamBetting(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 创建群聊
     */
    @POST("team/create")
    Observable<BaseResponse<TeamCreateResponse>> teamCreate(
            @Header("Authorization") String token,
            @Body RequestBody params
    );

    /**
     * 创建群聊费用
     */
    @POST("team/createCost")
    Observable<BaseResponse<TeamCreateCostResponse>> teamCreateCost(
            @Header("Authorization") String token
    );

    /**
     * 创建群聊费用
     */
    @POST("team/createCost")
    Observable<BaseResponse<Integer>> teamPrice(
            @Header("Authorization") String token
    );
}
