/*
 * Stores a variable-length sequence of bits packed into a byte array, with bit b held in byte b/8
 * at bit position b%8, so bit 0 is the low bit of the first byte. totalOfBits is the logical
 * length, and the array may be larger than that length needs. Single-bit reads and writes go
 * through getBit and storeBit, which reject indexes outside 0..totalOfBits-1. Multi-bit integers
 * are stored most significant bit first, and toString and toHexString print bit 0 first. The
 * editing operations grow storage through expandTo, and replaceBits rebuilds the sequence from a
 * truncated head, the new bits and a cloned, shifted tail.
 */
package GA.Util;

import java.io.Reader;
import java.io.Writer;

public class BitField
{
  // Number of bits in the bitfield
  private int totalOfBits;
  /**
   * Packed storage that can be larger than getNumbytes(totalOfBits), for example after the default
   * constructor or after headBits shortens the length. Bits past totalOfBits are spare capacity.
   */
  private byte[] arrayOfBits;

  public BitField ()
    {
      totalOfBits = 0;
      // One spare byte with zero logical bits, so a first expandTo of up to 8 bits reuses it
      // without reallocating.
      arrayOfBits = new byte[1];
    }
  public BitField (BitField b)
    { // construtor by cloning bits
      totalOfBits = b.totalOfBits;
      // Copies only the bytes that cover totalOfBits, so the clone's array is trimmed to that size
      // and is separate from b's.
      arrayOfBits = new byte[getNumbytes (totalOfBits)];
      for (int i = 0; i < getNumbytes (totalOfBits); i++)
        arrayOfBits[i] = b.arrayOfBits[i];
    }

  public BitField (int numberOfBits)
    {// construtor to define the size.
      totalOfBits = numberOfBits;
      arrayOfBits = new byte[getNumbytes (totalOfBits)];
    }
  public BitField (String bitString)
    {// construtor to define BITFIELD by a STRING
      // Every character counts toward the length, but only '1' sets a bit. '0' and any other
      // character leave the bit at its zero default, so "1x1" gives 101.
      totalOfBits = bitString.length ();
      arrayOfBits = new byte[getNumbytes (totalOfBits)];
      for (int i = 0; i < totalOfBits; i++)
        {
          char value = bitString.charAt (i);
          if (value == '1' || value == '0')
            storeBit (i, value == '1');
        }

    }
  public int getNumberOfBits ()
    {
      return totalOfBits;
    }

  private void checkBitIndex (int b)
    {
    // Valid indexes are 0..totalOfBits-1, so a zero-length field rejects every index.
    if (!(b >= 0 && b < totalOfBits))
        throw new IllegalArgumentException ("Index fora dos limites " + b);
    }

  public void resetBit (int b)
    {
      storeBit (b, false);
    }

  public void setBit (int b)
    {
      storeBit (b, true);
    }

  public void storeBit (int b, boolean value)
    {
      checkBitIndex (b);
      // Example: b = 10 maps to byte 1 and mask 1<<2 = 4. OR with the mask sets only that bit and
      // AND with its complement clears only that bit, so the byte's other seven bits are
      // preserved.
      int which_byte = b / 8;
      int which_bit = b % 8;
      int mask = 1 << which_bit;
      if (value)
        arrayOfBits[which_byte] = (byte) (arrayOfBits[which_byte] | mask);
      else
        arrayOfBits[which_byte] = (byte) (arrayOfBits[which_byte] & ~mask);
    }

  public void StoreBitField (BitField b)
   { // copy b into this bitfield
   // Replaces both the length and the storage with a copy trimmed to b's byte count, so this
   // object does not share an array with b afterwards.
   totalOfBits = b.totalOfBits;
    arrayOfBits = new byte[getNumbytes (totalOfBits)];
    for (int i = 0; i < getNumbytes (totalOfBits); i++)
      arrayOfBits[i] = b.arrayOfBits[i];
   }

  public void storeInteger (int startbit, int numbits, int value)
    { // store bits in range from startpos
      // Bit i of value goes to position startbit+numbits-1-i, so the most significant bit lands
      // first. Example: storeInteger(0, 3, 5) puts 1 at position 2, 0 at 1 and 1 at 0, giving
      // "101". Bits of value at or above numbits are ignored.
      for (int i = 0; i < numbits; i++)
        storeBit (startbit + numbits - 1 - i, (value & (1 << i)) != 0);
    }

  public void fillBits (int startbit, int numbits, boolean value)
    { // store bits in range from startpos
      for (int i = 0; i < numbits; i++)
        storeBit (startbit + i, value);
    }

  public boolean getBit (int b)
    { // get actual state of bit b
      checkBitIndex (b);
      int which_byte = b / 8;
      int which_bit = b % 8;
      int mask = 1 << which_bit;
      return (arrayOfBits[which_byte] & mask) != 0;
    }

  public void invertBit (int position)
    { // change bit value in position
      if (getBit (position))
        storeBit (position, false);
      else
        storeBit (position, true);
    }

  public int getInteger (int startbit, int numbits)
    { // extract an integer from a part of bitfield
      int result = 0;
      // Inverse of storeInteger: reading "101" from startbit 0 with numbits 3 sets bits 2 and 0 of
      // result, returning 5.
      for (int i = 0; i < numbits; i++)
        if (getBit (startbit + numbits - 1 - i)) //runs bits from left to right
          result |= 1 << i; //put the last bit to the more left (low) position
      return result;
    }

  public Object clone ()
    {
    // Goes through the copy constructor, so the clone gets its own byte array.
    return new BitField(this);
    }

  public String toString ()
    { // get bitfield as a String
      StringBuffer result = new StringBuffer (totalOfBits);
      for (int i = 0; i < totalOfBits; i++)
        result.append (getBit (i) ? '1' : '0');
      return result.toString ();
    }

  public String toHexString ()
    {
      StringBuffer result = new StringBuffer (totalOfBits);
      // Each full group of four bits, read most significant first, becomes one lowercase hex
      // digit. The bound i < totalOfBits - 3 stops before a partial group.
      for (int i = 0; i < totalOfBits - 3; i += 4)
      result.append (Character.forDigit (getInteger (i, 4), 16));
      // Example: "101101" gives "1011" = 11, which becomes 'b'. Then the 2 residue bits "01" = 1,
      // shifted left by 2, give 4, so the result is "b4".
      int residue = totalOfBits % 4;
      if (residue > 0) // remaining bits are padded on the right to a full digit
        result.append (Character.forDigit (getInteger (totalOfBits - residue, residue) <<
                                           (4 - residue),
                                           16));
      return result.toString ();
    }

  public boolean equals (Object obj)
    {
      if (obj instanceof BitField)
        {
          BitField bf = (BitField) obj;
          if (totalOfBits != bf.totalOfBits)
            return false;
          // Compares logical bits rather than the arrays, because spare capacity past totalOfBits
          // may hold leftover bits that must not affect equality.
          for (int i = 0; i < totalOfBits; i++)
            if (getBit (i) != bf.getBit (i))
              return false;
          return true;
        }
      // obj is not a BitField here, so Object's identity test always yields false.
      return super.equals(obj);
    }

  /**
   * extracts a sub-bitfield from this one
   */
  public final BitField getSubBitField (int start, int length)
    {
      // Each source read is bounds-checked by getBit, so a start+length that reaches past the end
      // throws IllegalArgumentException.
      BitField result = new BitField (length);
      for (int i = 0; i < length; i++)
        result.storeBit (i, getBit (start + i));
      return result;
    }

/**
 *  Sets the bitfield to a certain size.
 *
 *  If newSize does not fit in the current storage the
 *  storage is reallocated and the existing bits are copied.
 */

  protected void expandTo (int newSize)
    {
      // Reallocates only when the bytes on hand cannot hold newSize bits. Otherwise only the
      // length changes, and positions that become visible keep whatever bits the array already
      // held, so appendBits and insertBits overwrite the new range.
      if (newSize > (arrayOfBits.length * 8))
        {
          BitField tmp = new BitField (newSize);
          int numBits = totalOfBits;
          // Copying runs before totalOfBits is updated, so getBit accepts the old indexes, and tmp
          // was sized to newSize, so its storeBit accepts them too.
          for (int i = 0; i < numBits; i++) tmp.storeBit (i, getBit (i));
          arrayOfBits = tmp.arrayOfBits;
        }
      totalOfBits = newSize;
    }

/**
 * appends bits to bitfield
 */
  public void appendBits (BitField bits)
    {
      // Saved first because expandTo overwrites totalOfBits.
      int oldSize = totalOfBits;
      expandTo(totalOfBits + bits.totalOfBits);
      for (int i = 0; i < bits.totalOfBits; i++)
        storeBit (i + oldSize, bits.getBit(i));
    }

/**
 * inserts bits in a certain position
 */
  public void insertBits (BitField bits, int position)
    {
      expandTo (totalOfBits + bits.totalOfBits);
      // Moves the old bits from position onward right by the inserted length, working from the end
      // backwards so no source bit is overwritten before it is read. Example: inserting "01" at 1
      // into "1100" moves bits 3, 2 and 1 to 5, 4 and 3, then writes 0 and 1 at positions 1 and 2,
      // giving "101100".
      for (int i = 0; i < totalOfBits - position - bits.totalOfBits; i++)
        storeBit (totalOfBits - i - 1, getBit (totalOfBits - bits.totalOfBits - i - 1));
      for (int i = 0; i < bits.totalOfBits; i++)
        storeBit (i + position, bits.getBit(i));
    }

/**
 * find position of a certain bitfield
 */

  public int findBitsPosition(BitField bits, int startPosition)
    {
      // The upper bound keeps the pattern inside the field. The lowest matching index at or after
      // startPosition is returned, or -1. An empty pattern matches at startPosition whenever
      // startPosition is between 0 and totalOfBits.
      for (int i = startPosition; i <= (totalOfBits - bits.totalOfBits); i++)
        {
          boolean find = true;
          for (int j = 0; j < bits.totalOfBits; j++)
            {
              if (getBit(i + j) != bits.getBit(j))
                {
                  find = false;
                  break;
                }
            }
          if (find) return i;
        }
    return -1;
    }

  public int findBitsPosition(BitField bits)
  {
    return findBitsPosition(bits, 0);
  }

  public boolean hasBits(BitField bits, int startPos)
  {
      return (findBitsPosition(bits, startPos) != -1);
  }

  public boolean hasBits(BitField bits)
  {
    return (findBitsPosition(bits, 0) != -1);
  }

  private void headBits(int position)
    {
      // Only shortens the length; the dropped bits stay in the array as spare capacity.
      totalOfBits = position;
    }

  private void tailBits(int position)
    {
      // Shifts the bits after the cut to the front. Example: "110011" with position 4 becomes
      // "11".
      for (int i = 0; i < totalOfBits - position; i++)
        storeBit(i, getBit(i + position));
      totalOfBits = totalOfBits - position;
    }

  public void replaceBits(BitField oldBits, BitField newBits, int startPos)
    {
      // Only the first occurrence at or after startPos is replaced; if there is none, the field is
      // left unchanged.
      int position = findBitsPosition(oldBits, startPos);
      if (position >= 0)
        {
          // Example: "110011" with old "00" and new "1" matches at 2. The tail is "11", the head
          // is "11", and appending gives "11" + "1" + "11" = "11111". The clone keeps the tail
          // bits before headBits and appendBits overwrite them.
          BitField tail = (BitField) clone();
          tail.tailBits(position + oldBits.getNumberOfBits());
          headBits(position);
          appendBits(newBits);
          appendBits(tail);
        }
    }

  public void replaceBits(BitField oldBits, BitField newBits)
    {
      replaceBits(oldBits, newBits, 0);
    }

  public void deleteBits(BitField bits, int startPos)
    {
      // Deleting is a replacement by a zero-length field.
      BitField empty = new BitField("");
      replaceBits(bits, empty, startPos);
    }

  public void deleteBits(BitField bits)
    {
      BitField empty = new BitField("");
      replaceBits(bits, empty, 0);
    }

  protected static int getNumbytes(int numBites)
    {
      // Rounds up to whole bytes: 9 bits need 2 bytes, 8 need 1, and 0 need 0.
      if(numBites%8 == 0)
        return numBites/8;
      else
        return numBites/8 + 1;
    }

  public void Write(Writer file)
    {
      try
        {
          // Echoes the bits to standard output as well as to the writer. A write failure is
          // printed, not thrown.
          System.out.println(toString());
          file.write(toString());
        }
      catch (Exception e)
        {
          System.out.println(" BITFIELD WRITE ERROR " + e.toString());
        }
    }
  public void Read(Reader file)
    {
      // Buffer limits a single read to at most 100 bits.
      BitField tmp = new BitField(100);
      try
        {
          int index = 0;
          do
            {
              int ch = file.read();
              // At end of stream, read returns -1, and (char) -1 is not a decimal digit. So end of
              // input, like any character other than 0 or 1, ends the loop, and that character has
              // already been consumed. The loop also stops once the reader reports not ready.
              if (Character.digit((char) ch, 10) == 1)
                tmp.setBit(index);
              else if (Character.digit((char) ch, 10) == 0)
                tmp.resetBit(index);
              else
                break;
              index++;
            }
          while (file.ready() && index < tmp.totalOfBits);
          // Keeps only the index bits actually read. If an exception occurs first, this field
          // keeps its previous contents.
          StoreBitField(tmp.getSubBitField(0,index));
        }
      catch (Exception e)
        {
          System.out.println(" BITFIELD READ ERROR " + e.toString());
        }
   }
}
