package app.report

import app.video2.BaseRepository
import app.state.UiState
import com.aldano.module_base.bean.ReportConfigBean

/**
 * 举报相关数据仓库
 */
class ReportRepository : BaseRepository() {
    
    /**
     * 获取举报配置列表
     * @param roomId 房间ID
     * @return 举报配置列表
     */
    suspend fun fetchReportConfig(roomId: Int?): UiState<List<ReportConfigBean>?> {
        return request { apiService.getReportConfig(roomId) }
    }

    /**
     * 获取评论举报配置列表
     * @return 评论举报配置列表
     */
    suspend fun fetchReportConfigComment(): UiState<List<ReportConfigBean>?> {
        return request { apiService.getReportConfigComment() }
    }
    
    /**
     * 提交举报
     * @param reportedId 被举报ID
     * @param type 举报分类
     * @param reason 举报类型
     * @param desc 举报描述
     * @param pic 举报图片
     * @param remark 备注
     * @return 提交结果
     */
    suspend fun submitReport(
        reportedId: Int?,
        type: String?,
        reason: String?,
        desc: String?,
        pic: String?,
        remark: String?,
        config_id: String?
    ): UiState<Any?> {
        return request { 
            apiService.reportSubmit(reportedId, type, reason, desc, pic, remark,config_id) 
        }
    }

    /**
     * 提交评论举报
     * @param commentId 被举报评论ID
     * @param content 举报内容
     * @param reason 举报分类
     * @return 提交结果
     */
    suspend fun submitReportComment(
        commentId: String?,
        content: String?,
        reason: String?
    ): UiState<Any?> {
        return request { 
            apiService.reportSubmitComment(commentId, content, reason) 
        }
    }
}
