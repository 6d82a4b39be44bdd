/*
 * Contract for paging through comments, either for one product code or for one user.
 */
package com.lorvilor.services.comment;

import com.lorvilor.common.bo.comment.Comments;

import java.util.List;

public interface ICommentsService {

	List<Comments> getCommentsByProductId(String prdCode, int start, int limit);

	List<Comments> getCommentsByUserId(Long userId, int start, int limit);
}
