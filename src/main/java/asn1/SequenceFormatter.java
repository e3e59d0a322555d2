/*
 * Appends an ASN.1 sequence's element count to the buffer and returns the buffer's whole text.
 */
package asn1;

import org.bouncycastle.asn1.ASN1Sequence;

public final class SequenceFormatter
{
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuffer buffer)
    {
        buffer.append(sequence.size());
        return buffer.toString();
    }
}
