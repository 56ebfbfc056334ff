/*
 * Performs the network step of a call. It writes the request headers and any body through the
 * exchange's transport, then reads the response headers and wraps the body as a stream. Each I/O
 * failure is first recorded on the exchange with trackFailure and then rethrown. A send failure
 * that the exchange has marked is held back, so that a response already sent by the server can
 * still be read. The connection is barred from new exchanges when a body is skipped on a
 * connection without a multiplexer, or when either side sends Connection: close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class RetryAndFollowUpInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of a stream over the connection.
     */
    public final boolean forWebSocket;

    /**
     * Any throwable, checked or not, leaves through sneakyThrow, so IOExceptions escape even
     * though the signature declares none.
     */
    @Override
    public final Request intercept(Chain chain) {
        try {
            Exchange exchange = chain.exchange;
            exchange.getClass();
            ExchangeLifecycle exchangeLifecycle = (ExchangeLifecycle) exchange.lifecycle;
            ExchangeTransport exchangeTransport = (ExchangeTransport) exchange.transport;
            ExchangeConnection exchangePeer = (ExchangeConnection) exchange.connection;
            Message message = chain.message;
            Arrangement arrangement = message.body;
            // Taken before the headers are written and stored as the send time on every response
            // built below.
            long startMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    exchangeTransport.writeRequestHeaders(message);
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                // A body is written only when the method permits one and the message has one;
                // otherwise the request side is reported done at once.
                if (MathUtils.permitsRequestBody(message.method) && arrangement != null) {
                    // With Expect: 100-continue, the headers are flushed and a response is read
                    // first; if that read yields a builder, the body is never sent.
                    if ("100-continue".equalsIgnoreCase(message.headers.get("Expect"))) {
                        try {
                            exchangeTransport.flushRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        arrangement.getClass();
                        long l = arrangement.contentLength();
                        BodySink sink = exchangeTransport.createRequestBody(message, l);
                        RequestBodySink requestBodyOut = new RequestBodySink(exchange, sink, l);
                        BufferedSinkWrapper bufferedRequestBody = new BufferedSinkWrapper(requestBodyOut);
                        arrangement.writeTo(bufferedRequestBody);
                        bufferedRequestBody.close();
                    } else {
                        exchangeLifecycle.messageDone(exchange, true, false, null);
                        // The test reduces to multiplexer == null; only such connections are
                        // barred after the body is skipped.
                        if (!((exchangePeer.multiplexer == null) ? false : true)) {
                            exchangeTransport.getConnection().preventNewExchanges();
                        }
                    }
                } else {
                    exchangeLifecycle.messageDone(exchange, true, false, null);
                }
                try {
                    exchangeTransport.finishRequest();
                } catch (IOException e2) {
                    exchange.trackFailure(e2);
                    throw e2;
                }
            } catch (IOException e3) {
                // A closed connection, or a failure the exchange has not marked with hasFailure,
                // is rethrown at once instead of being held.
                if (e3 instanceof ConnectionClosedException) {
                    throw e3;
                }
                if (!exchange.hasFailure) {
                    throw e3;
                }
                // Held so the response can still be read; it is thrown only if reading then fails,
                // and is dropped if reading succeeds.
                sendRequestException = e3;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    responseBuilder.getClass();
                }
                responseBuilder.message = message;
                responseBuilder.handshake = exchangePeer.handshake;
                responseBuilder.sentRequestAtMillis = startMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Request response = responseBuilder.build();
                int code = response.code;
                // For example, code 103 matches, so one more set of headers is read, while 101
                // does not match and is handled below; a second informational response after the
                // first is used as is.
                if (code == 100 || 102 <= code && code < 200) {
                    // An informational response came first; read the one that follows it
                    ResponseBuilder followUp = exchange.readResponseHeaders(false);
                    followUp.getClass();
                    followUp.message = message;
                    followUp.handshake = exchangePeer.handshake;
                    followUp.sentRequestAtMillis = startMillis;
                    followUp.receivedResponseAtMillis = System.currentTimeMillis();
                    response = followUp.build();
                    code = response.code;
                }
                Request result;
                if (forWebSocket && code == 101) {
                    ResponseBuilder builder = response.newBuilder();
                    builder.body = ResponseBodies.EMPTY;
                    result = builder.build();
                } else {
                    ResponseBuilder builder = response.newBuilder();
                    StreamResponseBody responseBody;
                    try {
                        // Content type, length and source come from the transport, and the body
                        // reads through a ResponseBodySource tied to the exchange.
                        String contentType = Request.header(response, "Content-Type");
                        long contentLength = exchangeTransport.reportedContentLength(response);
                        BodySource source = exchangeTransport.openResponseBodySource(response);
                        ResponseBodySource bodySource = new ResponseBodySource(exchange, source, contentLength);
                        responseBody = new StreamResponseBody(contentType, contentLength, new BufferedSourceWrapper(bodySource), (byte) 0);
                    } catch (IOException e) {
                        exchange.trackFailure(e);
                        throw e;
                    }
                    builder.body = responseBody;
                    result = builder.build();
                }
                Message sentMessage = result.message;
                sentMessage.getClass();
                // Connection: close in either the request or the response stops the connection
                // from carrying further exchanges.
                if ("close".equalsIgnoreCase(sentMessage.headers.get("Connection"))
                        || "close".equalsIgnoreCase(Request.header(result, "Connection"))) {
                    exchangeTransport.getConnection().preventNewExchanges();
                }
                if (code == 204 || code == 205) {
                    StreamResponseBody body = result.body;
                    // A missing body counts as length -1, so only a positive length fails; for
                    // example, a 204 with length 12 gives HTTP 204 had non-zero Content-Length:
                    // 12.
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        StreamResponseBody reportedBody;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                .append(" had non-zero Content-Length: ")
                                .append((reportedBody = result.body) != null ? Long.valueOf(reportedBody.contentLength()) : null)
                                .toString());
                    }
                }
                return result;
            } catch (IOException e) {
                // A send failure outranks the read failure, which is attached to it as suppressed.
                if (sendRequestException != null) {
                    ExceptionUtils.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RetryAndFollowUpInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
