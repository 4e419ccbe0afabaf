package com.soltatra.call.engine.zego.audio;

/**
 * Holds the fields of an ADTS header, named after the standard's fields. The fields are
 * package-private, so only this package can read or set them.
 */
public class AACFixedHeader
{//固定头部
	int Syncword;//同步字 The bit string '1111 1111 1111' ,说明一个ADTS帧的开始    Start sync word
	int ID;
	int Layer;
	int protection_absent;//表示是否误码校验(0表示带有CRC校验，1表示没有CRC校验) （CRC为循环冗余检测的缩写） Number 1 if there is no CRC and 0 if there is CRC
	/**
	 * In ADTS this holds the audio object type minus one, so AAC LC (object type 2) is stored as
	 * 1.
	 */
	int profile;
	/*int Sampling_frequency_index //Defines which frequency the audio is sampled with:
    * freqence:
    * 96000 88200 64000 48000
    * 44100 32000 24000 22050
    * 16000 12000 11025 8000
    * 7350  Reserved Reserved Forbidten
    * Index:(表示AAC的采样率)
    * 0x0     0x1     0x2      0x3
    * 0x4     0x5     0x6      0x7
    * 0x8     0x9     0xa      0xb
    * 0xc       all 0        11111
    */
	int sampling_frequency_index;
	int private_bit;//一般为零
	/*channel_configuration:
    000：表示在AOT Specifc Config中定义，多为aacSpecificConfig，这就是为什么有些aac不带aacSpecificConfig，声道数量由ADTS给出
    001：单声道，中置声道——center front speaker
    010：立体声，左声道、右声道——left,right,front speakers
    011：三声道，中置、左、右——center,left,right,front speakers
    100：四声道，中置、左、右、后中置——center,left,right,back center speakers
    101：五声道，中置、左、右、后左、后右——center,left,right,back left,back right speakers
    110：六声道，（5.1）中置、（前）左、（前）右、后左、后右、重低音——center,left,right,back left,back right,lfe speakers
    111：八声道，（7.1）中置、（前）左、（前）右、侧左、侧右、后左、后右、重低音——center,left,right,center left,center right,back left,back right,lfe speakers
    */
	int channel_configuration;
	int original_copy;
	int home;
	int copyright_identification_bit;
	int copyright_identification_start;
	/**
	 * The length includes the header. A 7-byte header without CRC plus 200 bytes of audio gives
	 * 207. Thirteen bits cap it at 8191.
	 */
	long aac_frame_length;// ADTS字节长度 (13)        /* length of the frame including header */
	int adts_buffer_fullness;//帧间填充结束 (11)
	int number_of_raw_data_blocks_in_frame;//The number of raw data blocks in frame//本帧中的数据块数减1(一般为零，因为AAC帧只有一个数据块) (2)
	public AACFixedHeader(){
		Syncword = 0;
		ID =  0;
		Layer = 0;
		protection_absent = 0;
		profile =  0;
		sampling_frequency_index = 0;
		private_bit = 0;
		channel_configuration = 0;
		original_copy = 0;
		home =  0;
		copyright_identification_bit = 0;
		copyright_identification_start =  0;
		aac_frame_length = 0;
		adts_buffer_fullness = 0;
		number_of_raw_data_blocks_in_frame =  0;
	}
}
