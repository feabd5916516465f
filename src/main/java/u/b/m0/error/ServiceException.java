package u.b.m0.error;

/**
 * <p>
 * ServiceException类。 服务异常。
 * <p>
 * 
 */
public class ServiceException extends Exception {
	public int code = 0; // 错误代码
	public String message = null; // 错误描述
	public String detail = null; // 详细描述
	public String hint = null; // 帮助信息
	public Exception cause;

	/**
	 * 创建服务异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public ServiceException(int errorCode, String errorMessage, String detailMessage) {
		this.code = errorCode;
		this.message = errorMessage;
		this.detail = detailMessage;
	}

	/**
	 * 创建服务异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 * @param e
	 *            异常
	 */
	public ServiceException(int errorCode, String errorMessage, String detailMessage, Exception e) {
		this.code = errorCode;
		this.message = errorMessage;
		this.detail = detailMessage;
		this.cause = e;
	}

	/**
	 * 创建服务异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 * @param helpHint
	 *            帮助信息
	 */
	public ServiceException(int errorCode, String errorMessage, String detailMessage, String helpHint) {
		this.code = errorCode;
		this.message = errorMessage;
		this.detail = detailMessage;
		this.hint = helpHint;
	}
}
