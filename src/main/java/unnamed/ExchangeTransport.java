/*
 * Declares the transport steps of one request/response exchange: sending headers and body,
 * flushing, reading headers and body, finishing or cancelling.
 */
package unnamed;

public interface ExchangeTransport {
    void cancel();

    void finishExchange();

    void flushOutput();

    ExchangeConnection getConnection();

    long getContentLength(Request request);

    BodySource openBodyReader(Message message, long j);

    BodySink openBodyWriter(Request request);

    ResponseBuilder readHeaders(boolean z);

    void sendHeaders(Message message);
}
