// Stand-in for the session-recording SDK's payload metadata.
package com.microsoft.clarity.models;

public class PayloadMetadata {
    public int pageNum;
    public int sequence;
    public int getPageNum() { return pageNum; }
    public int getSequence() { return sequence; }
}
